/*
 * Decides whether a parked call action runs at once or only after an audio permission request.
 * Either way, the screen must be ready and granted first.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState
import unnamed.AudioPermissionRequester
import unnamed.PendingAction

    private class CallScreenDismissCheck(
        private val isReady: Boolean,
        private val isGranted: Boolean,
        private val dispatchNow: Boolean,
        private val permissionRequester: AudioPermissionRequester,
        private val pendingState: MutableState<PendingAction?>,
        private val model: CallViewModel
    ) {
        suspend fun invokeSuspend() {
            val action = pendingState.value ?: return
            if (!isReady || !isGranted) return
            if (dispatchNow) {
                pendingState.value = null
                dispatchPendingAction(model, action)
            } else {
                // The action stays parked in pendingState until the callback runs
                // CallScreenDismissEffect, which clears the slot and dispatches the action.
                permissionRequester.request {
                    CallScreenDismissEffect(action, pendingState, model).invokeSuspend()
                }
            }
        }
    }
