/*
 * Stores the chosen durationIndex and clears flagSelected in one copy, so index 2 gives
 * durationIndex=2 and flagSelected=false.
 */
package com.im.yxt.ui.screen.main.moments.publish

class SetIndexReducer(private val value: Int) : (PublishContract.State) -> PublishContract.State {
    override fun invoke(state: PublishContract.State): PublishContract.State =
        state.copy(durationIndex = value, flagSelected = false)
}
