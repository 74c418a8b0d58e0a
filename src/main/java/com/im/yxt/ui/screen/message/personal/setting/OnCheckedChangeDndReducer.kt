/*
 * Sets isDnd from the event's isChecked; the cast runs on invoke, so any Event other than
 * OnCheckedChangeDND throws ClassCastException then.
 */
package com.im.yxt.ui.screen.message.personal.setting

class OnCheckedChangeDndReducer(
    private val event: PersonalSettingContract.Event,
) : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(isDnd = (event as PersonalSettingContract.Event.OnCheckedChangeDND).isChecked)
    }
}
