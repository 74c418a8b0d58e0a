package com.im.yxt.ui.screen.message.group.member.choose

import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.GroupMemberBean

/**
 * 打开群成员选择页前交给它的群和预选成员；聊天页以 GroupTab 之名交来同一个群
 */
object ChooseMemHolder {
    var groupInfo: GroupBean? = null
    var GroupTab: GroupBean? by ::groupInfo
    var presetMembers: List<GroupMemberBean>? = null
}
