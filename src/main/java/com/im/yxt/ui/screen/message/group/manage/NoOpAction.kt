/*
 * A parameterless callback that does nothing; use it wherever a () -> Unit is required.
 */
package com.im.yxt.ui.screen.message.group.manage

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
