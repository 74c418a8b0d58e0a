/*
 * Two-string callback that accepts both arguments and discards them without action.
 */
package com.im.yxt.ui.screen.main.chat

object NonNullStringPairChecker : (String, String) -> Unit {
    override fun invoke(a: String, b: String) {}
}
