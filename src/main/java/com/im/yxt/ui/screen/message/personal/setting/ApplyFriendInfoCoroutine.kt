package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.entity.FriendBean

/** Applies a locally loaded friend to the state, if one was found. */
internal class ApplyFriendInfoCoroutine(
    private val bean: FriendBean?,
    private val model: PersonalSettingViewModel,
) {
    operator fun invoke() {
        // A null bean leaves the state untouched, so a missing local record keeps what is shown.
        bean?.let {
            model.setState(FriendInfoStateUpdate(bean = it))
        }
    }
}
