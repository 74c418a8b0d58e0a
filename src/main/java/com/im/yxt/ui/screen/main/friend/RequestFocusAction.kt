/*
 * Callback that asks the held focus requester to move focus to its component.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.ui.focus.FocusRequester

private class RequestFocusAction(
    private val requester: FocusRequester,
) : () -> Unit {
    override fun invoke() {
        requester.requestFocus()
    }
}
