/*
 * Sends the pin and do-not-disturb settings for this peer under the current user's id.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.entity.SetTopAndDndReq
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter

internal suspend fun PersonalSettingViewModel.setTopAndDndAction(
    top: Boolean?,
    dnd: Boolean?
) {
    // Either flag may be null and goes into the request unchanged; success refetches friend info.
    friendRepo.setTopAndDndPrivate(
        SetTopAndDndReq(
            userId = DataCenter.myUserId,
            friendId = peerId,
            top = top,
            dnd = dnd,
        )
    ).subscribe({ setTopAndDndRefresh() }, { setTopAndDndError(it) })
}
