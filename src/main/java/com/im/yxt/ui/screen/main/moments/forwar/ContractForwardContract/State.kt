package com.im.yxt.ui.screen.main.moments.forwar.ContractForwardContract

import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.ContractBean

/**
 * The defaults form the starting state: empty content, not submitting, and submitting allowed.
 */
data class State(
    var forwardContractItem: ContractBean = ContractBean(),
    val content: String = "",
    val isSubmitting: Boolean = false,
    val canSubmit: Boolean = true,
) : ViewState
