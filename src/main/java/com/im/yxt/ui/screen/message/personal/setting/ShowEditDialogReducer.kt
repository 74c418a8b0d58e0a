/*
 * Returns a copy of the state with showEditDialog set to true, other fields unchanged.
 */
package com.im.yxt.ui.screen.message.personal.setting

object ShowEditDialogReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showEditDialog = true)
    }
}
