/*
 * Dispatches a parked call action once it is allowed, clearing the slot first so the same action
 * is not dispatched twice.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState
import unnamed.PendingAction

    private class CallScreenAutoHideCheck(
        private val isEnabled: Boolean,
        private val requiresGrant: Boolean,
        private val isGranted: Boolean,
        private val pendingState: MutableState<PendingAction?>,
        private val model: CallViewModel
    ) {
        suspend fun invokeSuspend() {
            val action = pendingState.value ?: return
            if (!isEnabled) return
            // When no grant is required, isGranted is ignored; otherwise the action stays in
            // pendingState for a later run.
            if (!requiresGrant || isGranted) {
                pendingState.value = null
                dispatchPendingAction(model, action)
            }
        }
    }
