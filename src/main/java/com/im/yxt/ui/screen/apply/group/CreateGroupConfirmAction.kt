/*
 * Adapts a two-string callback into the group-list event stream by emitting a create-group
 * confirmation event.
 */
package com.im.yxt.ui.screen.apply.group

/**
 * 创建 (String, String) -> Unit 实例以触发“确认创建群聊”事件。
 */
class CreateGroupConfirmAction(
    private val onEvent: (GroupListContract.Event) -> Unit
) : (String, String) -> Unit {
    override fun invoke(name: String, desc: String) {
        // The first argument becomes groupName and the second becomes groupDesc.
        onEvent(
            GroupListContract.Event.OnCreateGroupConfirm(
                groupName = name,
                groupDesc = desc
            )
        )
    }
}
