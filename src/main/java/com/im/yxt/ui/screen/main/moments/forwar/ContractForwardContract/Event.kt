package com.im.yxt.ui.screen.main.moments.forwar.ContractForwardContract

import com.im.yxt.architecture.mvi.ViewEvent

/**
 * Sealed, so an exhaustive when over events must cover every new event.
 */
sealed class Event: ViewEvent {
    data class OnContentChange(
        val value: String,
    ) : Event()

    data object OnConfirmClick : Event()
}
