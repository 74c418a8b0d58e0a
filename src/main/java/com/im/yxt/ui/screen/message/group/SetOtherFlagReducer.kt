/*
 * Reducer that sets isBusy to true; ResetAllFlagsReducer sets it back to false.
 */
package com.im.yxt.ui.screen.message.group

internal object SetOtherFlagReducer :
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isBusy = true)
}
