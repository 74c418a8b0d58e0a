/*
 * Passes a group and preselected members to the member chooser, keeping the group in
 * GroupInfoHolder.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean
import unnamed.GroupInfoHolder

/**
 * 打开群成员选择页前交给它的群（即 GroupInfoHolder 的群，聊天页以 GroupTab 之名交来）和预选成员
 */
object ChooseMemHolder {
    /**
     * Setting null leaves GroupInfoHolder unchanged.
     */
    var groupInfo: GroupBean?
        get() = GroupInfoHolder.groupInfo
        set(value) { if (value != null) GroupInfoHolder.groupInfo = value }
    var GroupTab: GroupBean? by ::groupInfo
    var presetMembers: List<GroupMemberBean>? = null
}
