/*
 * Renders the ChooseMem top bar as a callable composable object. The title comes from state, and
 * the center and right slots both get the same state and event callback.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable
import unnamed.KNavTitleCustomAppBar

/**
 * State and onEvent are fixed at construction, and invoke reads only these two.
 */
class ChooseMemAppBarContent(
    private val state: ChooseMemContract.State,
    private val onEvent: (ChooseMemContract.Event) -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        KNavTitleCustomAppBar(
            title = state.title,
            centerContent = {
                LeadingButtonContent(state, onEvent)
            },
            rightContent = {
                ActionTextContent(state, onEvent)
            }
        )
    }

}
