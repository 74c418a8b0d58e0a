/*
 * Sets isTop from the event's isChecked; the cast runs on invoke, so any Event other than
 * OnCheckedChangeTop throws ClassCastException then.
 */
package com.im.yxt.ui.screen.message.personal.setting

class OnCheckedChangeTopReducer(
    private val event: PersonalSettingContract.Event,
) : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(isTop = (event as PersonalSettingContract.Event.OnCheckedChangeTop).isChecked)
    }
}
