/*
 * Returns a copy of the state with showClearConfirm set to true, other fields unchanged.
 */
package com.im.yxt.ui.screen.message.personal.setting

object ShowClearConfirmReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showClearConfirm = true)
    }
}
