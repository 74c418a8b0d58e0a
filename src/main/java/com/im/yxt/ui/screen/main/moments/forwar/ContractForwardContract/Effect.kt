package com.im.yxt.ui.screen.main.moments.forwar.ContractForwardContract

import com.im.yxt.architecture.mvi.ViewSideEffect

/**
 * Sealed, so an exhaustive when over effects must handle every case added here.
 */
sealed class Effect : ViewSideEffect {

    data class ShowToast(val message: String) : Effect()

    data object PopBack : Effect()

    data object ForwardSuccess : Effect()
}
