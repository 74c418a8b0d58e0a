/*
 * Stateless reducer that returns a copy of the state with flagAltSelected cleared, reusable
 * through its shared instance.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ResetFlagsAltReducer : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(flagAltSelected = false)

    companion object {
        val instance = ResetFlagsAltReducer()
    }
}
