package com.im.yxt.ui.screen.message.forward

/** 空操作 */
object EmptyAction : () -> Unit {
    /**
     * Intentionally empty, and one shared instance serves every use.
     */
    override fun invoke() {}
}
