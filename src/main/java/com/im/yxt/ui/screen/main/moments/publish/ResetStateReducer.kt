/*
 * Stateless reducer that returns a state copy with flagSelected set to false; instance is a shared
 * singleton.
 */
package com.im.yxt.ui.screen.main.moments.publish

class ResetStateReducer : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(flagSelected = false)

    companion object {
        val instance = ResetStateReducer()
    }
}
