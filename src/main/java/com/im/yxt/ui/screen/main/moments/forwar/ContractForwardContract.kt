/*
 * Declares the MVI contract of the forward screen. State holds a ContractBean, the typed content
 * and submit flags, Events report text edits and the confirm tap, and Effects carry one-off toast,
 * back and success signals.
 */
package com.im.yxt.ui.screen.main.moments.forwar

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContractBean

class ContractForwardContract {

    /**
     * canSubmit starts true, so confirm is allowed before any content is typed.
     */
    data class State(
        var forwardContractItem: ContractBean = ContractBean(),
        val content: String = "",
        val isSubmitting: Boolean = false,
        val canSubmit: Boolean = true,
    ) : ViewState

    sealed class Event: ViewEvent {
        data class OnContentChange(
            val value: String,
        ) : Event()

        data object OnConfirmClick : Event()
    }

    sealed class Effect : ViewSideEffect {

        data class ShowToast(val message: String) : Effect()

        data object PopBack : Effect()

        data object ForwardSuccess : Effect()
    }
}
