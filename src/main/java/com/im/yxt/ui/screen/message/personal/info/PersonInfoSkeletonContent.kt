/*
 * Holds a person-info state, an event callback and an effect flow, and draws them by placing
 * ShowGroupPersonInfoContent in a Column aligned to the top and start.
 */
package com.im.yxt.ui.screen.message.personal.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

private class PersonInfoSkeletonContent(
    private val state: PersonInfoContract.State,
    private val onEvent: (PersonInfoContract.Event) -> Unit,
    private val effects: Flow<PersonInfoContract.Effect>,
) {

    @Composable
    fun Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Content always draws the state given at construction, so a changed state needs a new
            // instance.
            ShowGroupPersonInfoContent(state, onEvent, effects)
        }
    }
}
