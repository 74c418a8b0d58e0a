/*
 * Reducer that sets isBusy to false, with the same effect as ResetAllFlagsReducer.
 */
package com.im.yxt.ui.screen.message.group

internal object ResetAllFlagsAltReducer :
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isBusy = false)
}
