/*
 * Defines the state, events and effect type for a privacy settings screen in an MVI setup. State
 * holds the target id, the switch flags, the dialog visibility and the user info, and derives a
 * summary of which ways of adding me are enabled. Events carry switch changes and the opening,
 * confirming and dismissing of the add-friend-style dialog.
 */
package com.im.yxt.ui.screen.main.mine.privacy

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.UserInfoBean

class PrivacySetContract {

    /**
     * By default all four add channels are enabled, while the switches and the dialog start off.
     */
    data class State(
        val targetId: Long = 0L,
        val isInviteMeIntoGroupVerify: Boolean = false,
        val isCanAddMe: Boolean = false,
        val isShowDialogAddFriendStyle: Boolean = false,
        val userInfo: UserInfoBean = UserInfoBean(),
        val canAddCard: Boolean = true,
        val canAddQrcode: Boolean = true,
        val canAddGroup: Boolean = true,
        val canAddMobile: Boolean = true,
        val lastAddMeStyleDescription: String = "",
    ) : ViewState {
        /**
         * Appends a label for each enabled channel in the fixed order card, QR code, phone search,
         * group, with each plus giving a new list. For example, only card and group gives "名片，群组",
         * and none gives "无".
         */
        val addMeStyleDescription
            get() = listOf<String>().run {
                if (canAddCard) {
                    plus("名片")
                } else {
                    this
                }
            }.run {
                if (canAddQrcode) {
                    plus("二维码")
                } else {
                    this
                }
            }.run {
                if (canAddMobile) {
                    plus("手机号搜索")
                } else {
                    this
                }
            }.run {
                if (canAddGroup) {
                    plus("群组")
                } else {
                    this
                }
            }.run {
                if (isEmpty()) "无" else joinToString("，")
            }
    }

    sealed class Event : ViewEvent {
        data object OnConfirmAddMeStyle : Event()

        data object OnShowDialogAddFriendStyle : Event()

        data object OnDismissFriendAddDialog : Event()

        /**
         * Each checked-change event carries the switch's new value.
         */
        data class OnCheckedChangeIntoGroupVerify(val checked: Boolean) : Event()

        data class OnCheckedChangeCanAddMe(val checked: Boolean) : Event()

        data class OnCheckedChangeCanAddCard(val checked: Boolean) : Event()

        data class OnCheckedChangeCanAddQrcode(val checked: Boolean) : Event()

        data class OnCheckedChangeCanAddGroup(val checked: Boolean) : Event()

        data class OnCheckedChangeCanAddMobile(val checked: Boolean) : Event()

    }

    sealed class Effect : ViewSideEffect
}
