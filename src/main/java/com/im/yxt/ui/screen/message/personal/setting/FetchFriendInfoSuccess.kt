/*
 * When friend info arrives, hands LoadFriendStateReducer to model.setState so the state takes the
 * bean's values.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.entity.FriendBean

class FetchFriendInfoSuccess(
    private val model: PersonalSettingViewModel,
) {
    suspend operator fun invoke(item: FriendBean) {
        model.setState(LoadFriendStateReducer(item))
    }
}
