/*
 * Suspends 80 ms, then asks the stored BringIntoViewRequester to scroll its content into view; it
 * matches BringIntoViewDelayCoroutine step for step.
 */
package com.im.yxt.ui.screen.main.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester

import kotlinx.coroutines.delay

@OptIn(ExperimentalFoundationApi::class)
class BringIntoViewDelayCoroutineAlt(private val requester: BringIntoViewRequester) {
    suspend operator fun invoke() {
        delay(80)
        requester.bringIntoView()
    }
}
