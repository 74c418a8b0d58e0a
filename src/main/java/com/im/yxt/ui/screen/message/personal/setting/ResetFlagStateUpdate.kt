/*
 * Undoes EnableFlagStateUpdate: only efFlag changes, to false, and every other State field carries
 * over.
 */
package com.im.yxt.ui.screen.message.personal.setting

/** State update that clears [PersonalSettingContract.State.efFlag]. */
object ResetFlagStateUpdate :
    Function1<PersonalSettingContract.State, PersonalSettingContract.State> {
    /**
     * Idempotent: a state whose efFlag is already false maps to an equal copy.
     */
    override fun invoke(prev: PersonalSettingContract.State):
                PersonalSettingContract.State = prev.copy(efFlag = false)
}
