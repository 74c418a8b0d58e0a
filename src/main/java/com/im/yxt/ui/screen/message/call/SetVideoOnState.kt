/*
 * Returns a copy of the state with isVideoOn set to the given flag.
 */
package com.im.yxt.ui.screen.message.call

internal class SetVideoOnState(private val flag: Boolean) :
    (CallContract.State) -> CallContract.State {
    override fun invoke(state: CallContract.State): CallContract.State {
        return state.copy(isVideoOn = flag)
    }
}
