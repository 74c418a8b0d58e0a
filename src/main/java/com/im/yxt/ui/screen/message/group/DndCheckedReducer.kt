/*
 * Reducer that copies the checked value of a Dnd toggle event into the state's isDnd field.
 */
package com.im.yxt.ui.screen.message.group

internal class DndCheckedReducer(
    private val event: GroupSettingContract.Event
) : (GroupSettingContract.State) -> GroupSettingContract.State {
    /**
     * The event must be OnCheckedChangeDnd; any other Event type makes the cast throw
     * ClassCastException.
     */
    override fun invoke(state: GroupSettingContract.State) =
        state.copy(isDnd = (event as GroupSettingContract.Event.OnCheckedChangeDnd).checked)
}
