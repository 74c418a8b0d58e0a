/*
 * Suspends for 80 milliseconds, then asks the requester's scrollable ancestors to scroll its
 * composable into view.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.im.yxt.ui.screen.message.personal.info

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

suspend fun delayedBringIntoViewRoutine(requester: BringIntoViewRequester) {
    delay(80)
    requester.bringIntoView()
}
