package com.im.yxt.ui.screen.message.forward

/**
 * 空的动作回调单例
 */
internal object EmptyAction : () -> Unit {
    /**
     * Does nothing, for places that require a callback but need no action.
     */
    override fun invoke() {
        // 空实现，不执行任何操作
    }
}
