/*
 * Reducer that copies the checked value of a Top toggle event into the state's isTop field.
 */
package com.im.yxt.ui.screen.message.group

internal class TopCheckedReducer(
    private val event: GroupSettingContract.Event
) : (GroupSettingContract.State) -> GroupSettingContract.State {
    /**
     * The event must be OnCheckedChangeTop; any other Event type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isTop = (event as GroupSettingContract.Event.OnCheckedChangeTop).checked)
}
