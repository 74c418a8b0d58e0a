package com.im.yxt.ui.screen.main.moments

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to a specific page with animation
 */
suspend fun ScrollToPageEffect(pagerState: PagerState, page: Int) {
    // Suspends until the animation finishes. Cancelling the calling coroutine stops the scroll.
    pagerState.animateScrollToPage(page)
}
