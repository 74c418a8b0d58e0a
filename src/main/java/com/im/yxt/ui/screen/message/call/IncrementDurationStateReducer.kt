/*
 * Adds one to callDurationSeconds on each call, so 59 becomes 60; nothing else in the state
 * changes.
 */
package com.im.yxt.ui.screen.message.call

internal object IncrementDurationStateReducer : (CallContract.State) -> CallContract.State {
    override fun invoke(prev: CallContract.State): CallContract.State = prev.copy(
        callDurationSeconds = prev.callDurationSeconds + 1
    )
}
