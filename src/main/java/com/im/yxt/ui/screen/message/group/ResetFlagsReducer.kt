/*
 * Reducer that sets isLoading to false, undoing SetLoadingFlagReducer.
 */
package com.im.yxt.ui.screen.message.group

internal object ResetFlagsReducer :
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isLoading = false)
}
