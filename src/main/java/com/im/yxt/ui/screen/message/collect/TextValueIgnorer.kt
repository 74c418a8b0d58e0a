/*
 * Text handler with an empty body that discards every string it receives.
 */
package com.im.yxt.ui.screen.message.collect

object TextValueIgnorer : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
