/*
 * Copies a fetched GroupBean into state, along with flags derived from it.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupBean
import unnamed.isOwner
import unnamed.orFalse

internal class GroupInfoReducer(
    private val group: GroupBean,
    private val model: GroupSettingViewModel
) : (GroupSettingContract.State) -> GroupSettingContract.State {
    /**
     * The top and isDnd values pass through orFalse, any type other than 1 sets isNotNormalType,
     * and ownership is checked against model._myUserId converted to a string.
     */
    override fun invoke(state: GroupSettingContract.State) = state.copy(
        group = group,
        isOwner = group.isOwner(model._myUserId.toString()),
        isTop = group.top.orFalse(),
        isNotNormalType = group.type != 1,
        isDnd = group.isDnd.orFalse()
    )
}
