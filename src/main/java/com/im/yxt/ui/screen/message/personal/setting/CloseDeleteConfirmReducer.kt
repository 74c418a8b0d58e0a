/*
 * Returns a state copy with showDeleteConfirm false; it does the same as
 * DismissDeleteConfirmReducer.
 */
package com.im.yxt.ui.screen.message.personal.setting

object CloseDeleteConfirmReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showDeleteConfirm = false)
    }
}
