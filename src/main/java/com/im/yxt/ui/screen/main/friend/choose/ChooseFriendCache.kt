/*
 * Shared member list: empty until it is set, then kept until overwritten.
 */
package com.im.yxt.ui.screen.main.friend.choose

import com.im.yxt.common.network.entity.GroupMemberBean

/**
 * 邀请进群时交给选择页的群成员，选择页据此排除已在群里的好友
 */
object ChooseFriendCache {
    var groupMembers: List<GroupMemberBean> = emptyList()
}
