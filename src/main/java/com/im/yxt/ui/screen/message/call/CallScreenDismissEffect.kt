/*
 * Runs a captured action unconditionally, clearing pendingState before dispatch so a later run of
 * the checks finds nothing parked.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState
import unnamed.PendingAction

    class CallScreenDismissEffect(
        private val action: PendingAction,
        private val pendingState: MutableState<PendingAction?>,
        private val model: CallViewModel
    ) {
        suspend fun invokeSuspend() {
            pendingState.value = null
            dispatchPendingAction(model, action)
        }
    }
