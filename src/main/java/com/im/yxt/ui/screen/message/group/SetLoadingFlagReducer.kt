/*
 * Reducer that sets isLoading to true; ResetFlagsReducer sets it back to false.
 */
package com.im.yxt.ui.screen.message.group

internal object SetLoadingFlagReducer :
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isLoading = true)
}
