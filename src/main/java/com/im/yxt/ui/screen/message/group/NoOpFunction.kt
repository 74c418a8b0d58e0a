/*
 * Parameterless function whose invoke does nothing at all when called.
 */
package com.im.yxt.ui.screen.message.group

/**
 * 空函数
 */
object NoOpFunction : () -> Unit {
    override fun invoke() {
    }
}
