/*
 * Reducer that starts a call: the constructor holds the call parameters, and invoke copies the
 * given state with them filled in and per-call values reset, such as elapsed time, error code and
 * the camera flags. Fields not named in the copy, such as statusTip and isMuted, keep their
 * earlier values.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.CallMediaType
import unnamed.CallStatus

class InitiateCallState(
    private val mediaType: CallMediaType,
    private val isOutgoing: Boolean,
    private val peerName: String,
    private val peerAvatarUrl: String,
    private val callStatus: CallStatus,
    private val isSpeakerOn: Boolean,
) : Function1<CallContract.State, CallContract.State> {
    override fun invoke(state: CallContract.State): CallContract.State {
        val isVideoCall = mediaType == CallMediaType.VIDEO
        // Outgoing calls get the same calling text for every media type; for incoming calls,
        // mediaType picks the video or voice word placed inside the invitation text.
        val statusText = if (isOutgoing) {
            "正在呼叫..."
        } else {
            "邀请你进行${if (mediaType == CallMediaType.VIDEO) "视频" else "语音"}通话"
        }

        return state.copy(
            mediaType = mediaType,
            isOutgoing = isOutgoing,
            peerName = peerName,
            peerAvatarUrl = peerAvatarUrl,
            callStatus = callStatus,
            elapsedMs = 0L,
            isCallActive = true,
            isSpeakerOn = isSpeakerOn,
            isVideoCall = isVideoCall,
            isUsingFrontCamera = true,
            isCameraOff = false,
            isPeerNetworkError = false,
            errorCode = 0,
            statusText = statusText,
        )
    }
}
