package com.im.yxt.ui.screen.message.forward

/**
 * 空操作
 * 空的动作回调单例
 */
object EmptyAction : () -> Unit {
    /**
     * Intentionally empty, and one shared instance serves every use.
     * Does nothing, for places that require a callback but need no action.
     */
    override fun invoke() {
        // 空实现，不执行任何操作
    }
}
