/*
 * Returns a copy of the state with showEditDialog set to false, other fields unchanged.
 */
package com.im.yxt.ui.screen.message.personal.setting

object HideEditDialogReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showEditDialog = false)
    }
}
