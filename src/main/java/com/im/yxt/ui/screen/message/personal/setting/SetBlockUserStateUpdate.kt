package com.im.yxt.ui.screen.message.personal.setting

/** State update that sets the black list flag. */
internal class SetBlockUserStateUpdate(private val isBlockUser: Boolean) :
    Function1<PersonalSettingContract.State, PersonalSettingContract.State> {
    /**
     * A later FriendInfoStateUpdate replaces this value with bean.isBlockUser.
     */
    override fun invoke(prev: PersonalSettingContract.State):
                PersonalSettingContract.State = prev.copy(isBlackList = isBlockUser)
}
