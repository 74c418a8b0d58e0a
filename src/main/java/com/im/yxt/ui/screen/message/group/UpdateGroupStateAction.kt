/*
 * Reducer that puts the group bean into the state, together with its top-chat and do-not-disturb
 * flags converted by toFlag.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupBean
import unnamed.GroupInfoHolder
import unnamed.toFlag

class UpdateGroupStateAction(
    private val bean: GroupBean,
    private val model: GroupSettingViewModel
) : (GroupSettingContract.State) -> GroupSettingContract.State {
    override fun invoke(state: GroupSettingContract.State): GroupSettingContract.State {
        // The nickname comes from GroupInfoHolder, using this bean and the model's user id
        // converted to a string.
        val nickname = GroupInfoHolder.resolveMyNickname(bean, model.get_myUserId().toString())
        return state.copy(
            groupBean = bean,
            nickname = nickname,
            topChat = bean.top.toFlag(),
            noDisturb = bean.isDnd.toFlag()
        )
    }
}
