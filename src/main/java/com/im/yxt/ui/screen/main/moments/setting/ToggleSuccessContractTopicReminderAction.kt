/*
 * Toggle action that sends OnCheckedChangeSuccessContractTopicReminder carrying the negation of
 * the captured state's flag.
 */
package com.im.yxt.ui.screen.main.moments.setting

class ToggleSuccessContractTopicReminderAction(
    private val onEvent: (ContractSettingContract.Event) -> Unit,
    private val state: ContractSettingContract.State
) : () -> Unit {
    override fun invoke() {
        // Uses the State given at construction, so true sends false.
        val newToggleState = !state.isSuccessContractTopicReminder
        onEvent(ContractSettingContract.Event.OnCheckedChangeSuccessContractTopicReminder(newToggleState))
    }

}
