/*
 * An event handler that takes any PersonInfoContract event and does nothing.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object IgnoreEventHandler : (PersonInfoContract.Event) -> Unit {
    override fun invoke(ignored: PersonInfoContract.Event) = Unit
}
