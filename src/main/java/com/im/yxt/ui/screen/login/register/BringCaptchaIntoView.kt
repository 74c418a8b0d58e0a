/*
 * Suspends for 80 milliseconds, then asks the given requester to bring its attached element into
 * view, so callers must run it inside a coroutine.
 */
package com.im.yxt.ui.screen.login.register

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
suspend fun bringCaptchaIntoView(bringIntoViewRequester: BringIntoViewRequester) {
    delay(80)
    bringIntoViewRequester.bringIntoView()
}
