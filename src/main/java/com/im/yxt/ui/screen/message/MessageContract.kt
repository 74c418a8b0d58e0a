package com.im.yxt.ui.screen.message

import com.im.yxt.architecture.mvi.ViewSideEffect

/**
 * Contract for the message screen: Effect lists the one-off actions the screen can perform,
 * scrolling by list index or by message id, editing input, and toggling the keyboard.
 */
class MessageContract {

    /**
     * 一次性事件 (副作用)
     */
    sealed class Effect: ViewSideEffect {

        /**
         * 定位到指定条目
         */
        data class ScrollToItem(val index: Int): Effect()

        /**
         * 定位到消息
         */
        data class ScrollToMessage(val messageId: Long): Effect()

        /**
         * 消息定位到最底部
         */
        data class ScrollToBottom(val lockTime: Long = 0L): Effect()

        /**
         * 清空用户输入
         */
        data object ClearInput: Effect()

        /**
         * 更新输入框内容
         */
        data class UpdateInput(val text: String): Effect()

        /**
         * 显示键盘
         */
        data object ShowKeyBoard: Effect()

        /**
         * 隐藏键盘
         */
        data object HideKeyBoard: Effect()

    }
}
