package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.common.network.entity.FriendBean

/** State update that copies the friend and its settings into the state. */
internal class FriendInfoStateUpdate(private val bean: FriendBean) :
    Function1<PersonalSettingContract.State, PersonalSettingContract.State> {
    /**
     * The three toggles come from the bean, replacing any toggle values already held in the state.
     */
    override fun invoke(prev: PersonalSettingContract.State):
                PersonalSettingContract.State = prev.copy(
        friend = bean,
        isStickTop = bean.isTop,
        isNoNotice = bean.isDnd,
        isBlackList = bean.isBlockUser,
    )
}
