/*
 * Maps a friend entry to its display name, for use as a selector function.
 */
package com.im.yxt.ui.screen.main.friend

import com.im.yxt.common.network.entity.FriendBean

private object DisplayNameSelector : (FriendBean) -> String {
    override fun invoke(bean: FriendBean): String = bean.displayName
}
