/*
 * Stateless reducer that sets flagSelected to true; SetIndexReducer and ResetStateReducer clear it
 * again.
 */
package com.im.yxt.ui.screen.main.moments.publish

class SetFlagReducer : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State = state.copy(flagSelected = true)

    companion object {
        val instance = SetFlagReducer()
    }
}
