/*
 * String callback that ignores the given text and returns Unit.
 */
package com.im.yxt.ui.screen.message.collect

object TextIgnorer : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
