/*
 * Stateless reducer that sets flagAltSelected to true; ResetFlagsAltReducer and ResetFlagsReducer
 * set it back to false.
 */
package com.im.yxt.ui.screen.main.moments.publish

class SetFlagAltReducer : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(flagAltSelected = true)

    companion object {
        val instance = SetFlagAltReducer()
    }
}
