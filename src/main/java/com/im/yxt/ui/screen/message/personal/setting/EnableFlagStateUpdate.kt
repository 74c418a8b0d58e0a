/*
 * Pure function from one State to the next: only efFlag changes, to true, and every other field
 * carries over.
 */
package com.im.yxt.ui.screen.message.personal.setting

/** State update that sets [PersonalSettingContract.State.efFlag]. */
object EnableFlagStateUpdate :
    Function1<PersonalSettingContract.State, PersonalSettingContract.State> {
    /**
     * Idempotent: a state whose efFlag is already true maps to an equal copy.
     */
    override fun invoke(prev: PersonalSettingContract.State):
                PersonalSettingContract.State = prev.copy(efFlag = true)
}
