/*
 * A parameterless callback whose invoke returns at once without effect.
 */
package com.im.yxt.ui.screen.message.group.fileshare

/**
 * 空回调。
 */
private object NoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
