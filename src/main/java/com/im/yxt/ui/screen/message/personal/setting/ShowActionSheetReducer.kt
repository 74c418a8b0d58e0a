/*
 * Returns a copy of the state with showActionSheet set to true, other fields unchanged.
 */
package com.im.yxt.ui.screen.message.personal.setting

object ShowActionSheetReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showActionSheet = true)
    }
}
