/*
 * Sets up the call view model from route arguments. Then, only for outgoing calls, it requests the
 * START_OUTGOING action through requestCallAction, passing the current permission flags and
 * requesters.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.MutableState
import com.im.yxt.router.screen.CallRoute
import unnamed.AudioPermissionRequester
import unnamed.CallType
import unnamed.PendingAction
import unnamed.PermissionRequester

    private class CallScreenInitializer(
        private val model: CallViewModel,
        private val args: CallRoute.Args,
        private val callType: CallType,
        private val hasVideoPermission: Boolean,
        private val hasAudioPermission: Boolean,
        private val permissionRequester: PermissionRequester,
        private val autoStart: Boolean,
        private val audioPermissionRequester: AudioPermissionRequester,
        private val pendingState: MutableState<PendingAction?>
    ) {
        suspend fun invokeSuspend() {
            // Runs first so the model holds the peer, caller and channel data before the start
            // action is requested. The callType comes from the constructor, not from args.
            model.initData(
                args.peerId,
                args.callerName,
                args.callerAvatar,
                callType,
                args.isOutgoing,
                args.channelName
            )
            // Incoming calls are only initialised here.
            if (args.isOutgoing) {
                requestCallAction(
                    hasVideoPermission,
                    hasAudioPermission,
                    permissionRequester,
                    autoStart,
                    audioPermissionRequester,
                    pendingState,
                    model,
                    PendingAction.START_OUTGOING
                )
            }
        }
    }
