/*
 * Takes any PersonInfoContract event, discards it and returns Unit with no effect.
 */
package com.im.yxt.ui.screen.message.personal.info

internal object IgnoreEventHandlerTwo : (PersonInfoContract.Event) -> Unit {
    override fun invoke(ignored: PersonInfoContract.Event) = Unit
}
