/*
 * Maps a friend to its display name for the list's name selector.
 */
package com.im.yxt.ui.screen.main.friend.filter

import com.im.yxt.common.network.entity.FriendBean

internal object DisplayNameSelector : (FriendBean) -> String {
    override fun invoke(member: FriendBean): String = member.displayName
}
