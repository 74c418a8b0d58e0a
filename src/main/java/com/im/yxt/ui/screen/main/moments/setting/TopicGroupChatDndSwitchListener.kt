/*
 * Turns a Boolean switch callback into OnCheckedChangeTopicGroupChatDnd, passing the new value
 * straight to the event handler.
 */
package com.im.yxt.ui.screen.main.moments.setting

class TopicGroupChatDndSwitchListener(
    private val onEvent: (ContractSettingContract.Event) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isOn: Boolean) {
        onEvent(ContractSettingContract.Event.OnCheckedChangeTopicGroupChatDnd(isOn))
    }

}
