/*
 * Accepts a String, empty or not, and takes no action.
 */
package com.im.yxt.ui.screen.message.collect

object TextItemIgnorer : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
