/*
 * Copies the call state, flipping only isUsingFrontCamera; applying it twice restores the original
 * value.
 */
package com.im.yxt.ui.screen.message.call

object ToggleCameraFacingState : Function1<CallContract.State, CallContract.State> by { state ->
    state.copy(isUsingFrontCamera = !state.isUsingFrontCamera)
}
