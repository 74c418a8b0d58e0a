/*
 * Toggle action that sends OnCheckedChangeTopicGroupChatDnd carrying the negation of the captured
 * state's flag.
 */
package com.im.yxt.ui.screen.main.moments.setting

class ToggleTopicGroupChatDndAction(
    private val onEvent: (ContractSettingContract.Event) -> Unit,
    private val state: ContractSettingContract.State
) : () -> Unit {
    override fun invoke() {
        // Uses the State given at construction, so false sends true.
        val newToggleState = !state.isTopicGroupChatDnd
        onEvent(ContractSettingContract.Event.OnCheckedChangeTopicGroupChatDnd(newToggleState))
    }

}
