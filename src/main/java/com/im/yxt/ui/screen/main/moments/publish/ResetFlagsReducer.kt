/*
 * Stateless reducer that returns a state copy with flagAltSelected set to false and every other
 * field kept.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ResetFlagsReducer : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(flagAltSelected = false)

    companion object {
        val instance = ResetFlagsReducer()
    }
}
