/*
 * Reducer that sets isLoading to false, with the same effect as ResetFlagsReducer.
 */
package com.im.yxt.ui.screen.message.group

internal object ResetFlagsAltReducer :
    (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isLoading = false)
}
