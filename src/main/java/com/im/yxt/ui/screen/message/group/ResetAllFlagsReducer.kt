/*
 * Reducer that sets isBusy to false, undoing SetOtherFlagReducer.
 */
package com.im.yxt.ui.screen.message.group

internal object ResetAllFlagsReducer :
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isBusy = false)
}
