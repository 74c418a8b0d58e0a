/*
 * Holds the screen state, event callback and effect flow, and when invoked draws
 * ScreenContentEntry with them inside a Column.
 */
package com.im.yxt.ui.screen.message.group.manage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

internal class ScreenSkeletonContentLambda(
    private val state: ManageContract.State,
    private val onEvent: (ManageContract.Event) -> Unit,
    private val flow: Flow<ManageContract.Effect>
) {
    @Composable
    operator fun invoke() {

        // Top arrangement and Start alignment place whatever ScreenContentEntry emits from the
        // top-left corner.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ScreenContentEntry(
                state, onEvent, flow
            )
        }
    }
}
