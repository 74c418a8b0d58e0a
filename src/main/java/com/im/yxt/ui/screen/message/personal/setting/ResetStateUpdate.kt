/*
 * Pure function from one State to the next: only cmFlag changes, to false, and every other field
 * carries over.
 */
package com.im.yxt.ui.screen.message.personal.setting

/** State update that clears [PersonalSettingContract.State.cmFlag]. */
object ResetStateUpdate :
    Function1<PersonalSettingContract.State, PersonalSettingContract.State> {
    /**
     * As an object it holds no state, so one shared instance serves every call.
     */
    override fun invoke(prev: PersonalSettingContract.State):
                PersonalSettingContract.State = prev.copy(cmFlag = false)
}
