/*
 * Copies the call state with callStatus ENDED and the camera-off, mute and peer-network-error
 * flags cleared; speaker and all other fields keep their values.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.CallStatus

object EndedStatusState : Function1<CallContract.State, CallContract.State> by { state ->
    state.copy(
        callStatus = CallStatus.ENDED,
        isCameraOff = false,
        isMuted = false,
        isPeerNetworkError = false,
    )
}
