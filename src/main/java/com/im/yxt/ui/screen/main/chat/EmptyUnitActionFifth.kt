/*
 * Zero-argument callback with an empty body; invoking it changes nothing.
 */
package com.im.yxt.ui.screen.main.chat

object EmptyUnitActionFifth : () -> Unit {
    override fun invoke() {
    }
}
