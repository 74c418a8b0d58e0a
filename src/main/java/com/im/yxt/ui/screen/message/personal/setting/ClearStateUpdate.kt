/*
 * Pure function from one State to the next: only cmFlag changes, to false, and every other field
 * carries over.
 */
package com.im.yxt.ui.screen.message.personal.setting

/** State update that clears [PersonalSettingContract.State.cmFlag]. */
object ClearStateUpdate :
    Function1<PersonalSettingContract.State, PersonalSettingContract.State> {
    /**
     * Idempotent: a state whose cmFlag is already false maps to an equal copy.
     */
    override fun invoke(prev: PersonalSettingContract.State):
                PersonalSettingContract.State = prev.copy(cmFlag = false)
}
