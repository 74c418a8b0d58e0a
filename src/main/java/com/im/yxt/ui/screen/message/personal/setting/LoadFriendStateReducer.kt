/*
 * Copies a FriendBean into state: it stores the bean itself, takes isTop as the bean returns it,
 * and turns the bean's dnd and block values into booleans through isYes.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.entity.FriendBean
import unnamed.isYes

class LoadFriendStateReducer(
    private val bean: FriendBean,
) : (PersonalSettingContract.State) -> PersonalSettingContract.State {

    override fun invoke(state: PersonalSettingContract.State): PersonalSettingContract.State {
        return state.copy(
            friendInfo = bean,
            isTop = bean.isTop(),
            isDnd = bean.isDnd().isYes(),
            isBlackList = bean.isBlockUser().isYes(),
        )
    }
}
