/*
 * Returns a copy of the state with showDeleteConfirm set to true, other fields unchanged.
 */
package com.im.yxt.ui.screen.message.personal.setting

object ShowDeleteConfirmReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showDeleteConfirm = true)
    }
}
