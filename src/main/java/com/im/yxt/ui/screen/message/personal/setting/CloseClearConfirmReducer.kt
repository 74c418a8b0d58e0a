/*
 * Returns a state copy with showClearConfirm false; it does the same as
 * DismissClearConfirmReducer.
 */
package com.im.yxt.ui.screen.message.personal.setting

object CloseClearConfirmReducer : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(showClearConfirm = false)
    }
}
