/*
 * Parameterless action whose invoke does nothing at all when called.
 */
package com.im.yxt.ui.screen.message.group

/**
 * 空操作动作
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
