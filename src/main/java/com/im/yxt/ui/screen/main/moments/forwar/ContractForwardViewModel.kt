/*
 * Drives a screen that forwards one contract with text the user enters. Content edits update
 * state, and a confirm click sets isSubmitting and sends the request through the contract
 * repository. initData seeds the contract item whose id the request reads.
 */
package com.im.yxt.ui.screen.main.moments.forwar

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.ForwardContractReq
import com.im.yxt.common.network.getAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardContract.Effect
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardContract.Event
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardContract.State
import unnamed.ContractSamples
import unnamed.Logger2

class ContractForwardViewModel(
    private val userId: String,
    private val contractRepo: IContractRepository,
) : BaseViewModel<Event, State, Effect>() {

    /**
     * Makes initData seed state only once per ViewModel.
     */
    private var isInit = false

    override fun setInitialState() = State()

    override fun handleEvents(event: Event) {
        when (event) {
            is Event.OnContentChange -> setState {
                copy(content = event.value)
            }

            Event.OnConfirmClick -> {
                // Drops repeated clicks while a request is in flight; every outcome below clears
                // isSubmitting again.
                if (viewState.value.isSubmitting) return
                setState { copy(isSubmitting = true) }
                requestForwardContract()
            }
        }
    }

    private fun requestForwardContract() {
        // This snapshot is taken after isSubmitting was set, so its content and id are the values
        // at click time.
        val state = viewState.value
        val code = state.forwardContractItem.id

        // Ids of zero or below are rejected locally with a toast, and the flag is reset so the
        // user can retry.
        if (code <= 0) {
            setState { copy(isSubmitting = false) }
            setEffect {
                Effect.ShowToast(
                    "原契约ID无效"
                )
            }
            return
        }

        // On success, the flag is cleared, the success and pop-back effects fire in that order,
        // and a refresh event goes out for contract lists. On error, only the flag is cleared and
        // the failure is logged.
        launch("forwardContract"){
            contractRepo.forwardContract(
                ForwardContractReq(DataCenter.myUserId, state.content, code)
            ).subscribe(
                onSuccess = {
                    setState { copy(isSubmitting = false) }
                    setEffect { Effect.ForwardSuccess }
                    setEffect { Effect.PopBack }
                    CommonEventBus.tryEmit(CommonEvent.RefreshContractList)
                },
                onError = { e ->
                    setState { copy(isSubmitting = false) }
                    Logger2.instance.log("转发契约失败：${getAppError(e)}")
                }
            )
        }
    }

    fun initData(type: Int) {
        // Later calls are ignored whatever their type, and type itself is unused here.
        if (isInit) return
        isInit = true

        setState { copy(forwardContractItem = ContractSamples.defaultContract) }
    }
}
