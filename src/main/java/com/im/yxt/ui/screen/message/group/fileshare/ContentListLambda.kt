/*
 * Keeps the file-share state and event callback so that a composable slot can draw
 * FileShareContent with them later.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import androidx.compose.runtime.Composable

internal class ContentListLambda(
    private val state: FileShareContract.State,
    private val onEvent: (FileShareContract.Event) -> Unit
) {
    @Composable
    operator fun invoke() {

        FileShareContent(
            state = state,
            onEvent = onEvent
        )
    }
}
