/*
 * Composable wrapper that holds a screen state, an event callback and an effect flow, and when
 * invoked lays out invokeScreenContent inside a Column with those same three values.
 */
package com.im.yxt.ui.screen.main.mine.info

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

class SkeletonContent(
    private val state: MyUserInfoContract.State,
    private val onEvent: (MyUserInfoContract.Event) -> Unit,
    private val effects: Flow<MyUserInfoContract.Effect>
) {
    @Composable
    operator fun invoke() {
        Column {
            invokeScreenContent(
                state = state,
                onEvent = onEvent,
                effects = effects,
            )
        }
    }
}
