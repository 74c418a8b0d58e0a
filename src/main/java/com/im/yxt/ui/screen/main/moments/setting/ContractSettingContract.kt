/*
 * Declares the screen's MVI contract: Event lists the user actions, State holds an immutable
 * snapshot of the settings and dialog visibility, and Effect is the side-effect type. The three
 * nested types only share the contract's namespace and refer to no one another.
 */
package com.im.yxt.ui.screen.main.moments.setting

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.DictDataBean

class ContractSettingContract {

    sealed class Effect : ViewSideEffect {
    }

    sealed class Event : ViewEvent {

        data object OnShowDialogValidTime : Event()
        data object OnDismissValidTime : Event()
        data object OnShowDialogContractPersonNum : Event()
        data object OnDismissContractPersonNum : Event()


        data class OnConfirmValidTime(val index: Int) : Event()
        data class OnConfirmContractPersonNum(val index: Int) : Event()

        data class OnCheckedChangeSuccessContractTopicReminder(val checked: Boolean) :
            Event()


        data class OnCheckedChangeTopicGroupChatDnd(val checked: Boolean) : Event()
    }

    /**
     * Every property is a val with a default, so a fresh State starts with no settingId, both
     * switches off, both dialogs hidden, zero points, duration 1 and count 10; later states come
     * from copy.
     */
    data class State(
        val settingId: Long? = null,
        val isSuccessContractTopicReminder: Boolean = false,
        val isTopicGroupChatDnd: Boolean = false,

        val isShowDialogValidTime: Boolean = false,
        val isShowDialogContractPersonNum: Boolean = false,

        val currentPoints: Int = 0,//当前积分
        val validDuration: Int = 1,//签约期限
        val userCount: Int = 10,//签约人数


        val validTimeList:List<DictDataBean> = emptyList(),
        val userCountList:List<DictDataBean> = emptyList()



    ) : ViewState
}
