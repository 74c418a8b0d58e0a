/*
 * Returns a copy of the state with isFrontCamera set to the given flag.
 */
package com.im.yxt.ui.screen.message.call

internal class SetFrontCameraState(private val flag: Boolean) :
    (CallContract.State) -> CallContract.State {
    override fun invoke(state: CallContract.State): CallContract.State {
        return state.copy(isFrontCamera = flag)
    }
}
