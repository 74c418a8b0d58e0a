/*
 * Declares the upgrade dialog's MVI contract: one dismiss event, a state snapshot and an empty
 * navigation effect hierarchy. State holds two visibility flags: a plain Boolean changed only by
 * copying State, and a Compose MutableState shared by copies and toggled in place.
 */
package com.im.yxt.ui.dialog.update

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

/**
 * Only a namespace for the nested Event, State and Effect types.
 */
class UpgradeDialogContract {

    /**
     * 更新对话框事件协议。
     */
    sealed class Event: ViewEvent {

        /** 关闭更新对话框。 */
        data object DismissDialog: Event()

    }

    /**
     * 版本更新弹窗的界面状态快照。
     */
    data class State(
        /** 对话框是否展示。 */
        val showDialog: Boolean = true,
        /** 更新弹窗的显示开关。 */
        val showUpgradeDialog: MutableState<Boolean> = mutableStateOf(false),
    ) : ViewState

    /**
     * 更新对话框副作用协议。
     */
    sealed class Effect: ViewSideEffect {

        /** 导航类副作用基类。 */
        sealed class Navigation: Effect()

    }

}
