/*
 * Copies the call state, clearing the camera-off flag, the peer-network-error flag and statusText;
 * statusTip keeps its value.
 */
package com.im.yxt.ui.screen.message.call

object ClearErrorState : Function1<CallContract.State, CallContract.State> by { state ->
    state.copy(
        isCameraOff = false,
        isPeerNetworkError = false,
        statusText = "",
    )
}
