/*
 * Renders the publish form as a composable lambda: a full-size column scrolled by the caller's
 * ScrollState, stacking the content area, bottom tip and publish button, where only the tip gets
 * no onEvent.
 */
package com.im.yxt.ui.screen.main.moments.publish

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class PublishScrollContent(
    private val scrollState: ScrollState,
    private val state: PublishContract.State,
    private val onEvent: (PublishContract.Event) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Insets are applied before verticalScroll, so the scrolling viewport stops above the
        // navigation bar and keyboard and content can be scrolled into view there.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .imePadding()
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContentArea(state, onEvent)
            BottomTip(state)
            PublishButton(state, onEvent)
        }
    }
}
