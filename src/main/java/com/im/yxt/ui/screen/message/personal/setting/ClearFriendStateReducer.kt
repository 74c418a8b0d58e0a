/*
 * Returns a copy of the state with showTipDialog set to false, other fields unchanged.
 */
package com.im.yxt.ui.screen.message.personal.setting

object ClearFriendStateReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showTipDialog = false)
    }
}
