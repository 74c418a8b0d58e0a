/*
 * Drives a privacy settings screen: screen events edit one state object that holds switch flags
 * and a userInfo record, and some edits push that record to the server. The invite-into-group and
 * can-add-me switches update both their flag and userInfo at once, then sync right away. The four
 * add-me method switches change only their flags until OnConfirmAddMeStyle folds them into
 * userInfo and syncs. initData seeds the state from UserInfoCache. The cache is also what the
 * state is reset to when a sync fails, and it is overwritten only after a sync succeeds.
 */
package com.im.yxt.ui.screen.main.mine.privacy

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import unnamed.Logger2
import unnamed.UserInfoCache
import unnamed.orFalse

/**
 * Each switch is kept twice, as a flag for the UI and inside userInfo, and updateMyUserInfo sends
 * only userInfo, so a change reaches the server only once it is written into userInfo.
 */
class PrivacySetViewModel (
    private val authRepo: IAuthRepository,
    private val userInfoRepo: IUserInfoRepository,
) : BaseViewModel<PrivacySetContract.Event, PrivacySetContract.State, PrivacySetContract.Effect>() {

    /**
     * Set by the first initData call so that later calls return at once; nothing here resets it.
     */
    var isInint = false
    private var type = 0
    override fun setInitialState(): PrivacySetContract.State {
        return PrivacySetContract.State()
    }

    override  fun handleEvents(event: PrivacySetContract.Event) {
        when (event) {
            PrivacySetContract.Event.OnShowDialogAddFriendStyle -> {
                setState {
                    copy(
                        isShowDialogAddFriendStyle = true
                    )

                }

            }

            // Dismissing without confirming leaves any toggled add-me method flags in the state
            // but not in userInfo, so they are not sent.
            PrivacySetContract.Event.OnDismissFriendAddDialog -> {
                setState {
                    copy(
                        isShowDialogAddFriendStyle = false
                    )

                }
            }

            is PrivacySetContract.Event.OnCheckedChangeIntoGroupVerify -> {
                setState {
                    copy(
                        isInviteMeIntoGroupVerify = event.checked,
                        userInfo = userInfo.copy(canInviteGroup = event.checked)
                    )

                }
                // 同步用户信息到本地和服务器
                updateMyUserInfo()

            }

            is PrivacySetContract.Event.OnCheckedChangeCanAddMe -> {
                setState {
                    copy(
                        isCanAddMe = event.checked,
                        userInfo = userInfo.copy(canAddFriend = event.checked)
                    )
                }
                // Must follow setState, because updateMyUserInfo reads userInfo from
                // viewState.value rather than from the event.
                updateMyUserInfo()

            }

            is PrivacySetContract.Event.OnCheckedChangeCanAddCard -> {
                // These four switches edit only the displayed flags; for example, turning
                // canAddCard off leaves userInfo.canAddCard true until OnConfirmAddMeStyle copies
                // it over.
                setState {
                    copy(
                        canAddCard = event.checked,
                    )
                }
            }

            is PrivacySetContract.Event.OnCheckedChangeCanAddQrcode -> {
                setState {
                    copy(
                        canAddQrcode = event.checked,
                    )
                }
            }

            is PrivacySetContract.Event.OnCheckedChangeCanAddGroup -> {
                setState {
                    copy(
                        canAddGroup = event.checked,
                    )
                }
            }

            is PrivacySetContract.Event.OnCheckedChangeCanAddMobile -> {
                setState {
                    copy(
                        canAddMobile = event.checked,
                    )
                }
            }

            PrivacySetContract.Event.OnConfirmAddMeStyle -> {
                // The four flags here are the ones written by the toggle events, so confirming
                // moves them all into userInfo in one step before the sync.
                val currentState = viewState.value
                setState {
                    copy(
                        isShowDialogAddFriendStyle = false,
                        lastAddMeStyleDescription = addMeStyleDescription,
                        userInfo = userInfo.copy(
                            canAddGroup = currentState.canAddGroup,
                            canAddMobile = currentState.canAddMobile,
                            canAddQrcode = currentState.canAddQrcode,
                            canAddCard = currentState.canAddCard
                                )
                    )
                }
                // 更新onCheckedChangeUserInfo到本地和服务器
                updateMyUserInfo()
            }
        }

    }

    /**
     * Both sync paths end here, so a failure also undoes switches changed by earlier unsynced
     * events, such as add-me method flags that were toggled but never confirmed.
     */
    private fun updateMyUserInfo() {
        // The request sends this snapshot, and on success the cache receives the same snapshot.
        val userInfo = viewState.value.userInfo
        //更新UserInfo到服务器
        launch(key = "updateMyUserInfo") {
           // On error the screen state is reset from UserInfoCache.
           userInfoRepo.updateMyUserInfo(userInfo).subscribe(
                onSuccess = {
                    Toaster.show("设置成功")
                    val beforeUpdateUserInfo = UserInfoCache.userInfo
                    val newUserInfo = userInfo
                    // 更新本地UserInfo
                    UserInfoCache.userInfo = newUserInfo

                },
                onError = {e->
                    Logger2.error("更新我的用户信息失败： $e")
                    Toaster.show("设置失败")
                    val cachedUserInfo = UserInfoCache.userInfo
                    setState {
                        // Every flag is taken back from the cache, so a can-add-me switch turned
                        // off in a failed request shows as on again if the cache had it true.
                        copy(
                            isInviteMeIntoGroupVerify = cachedUserInfo.canInviteGroup.orFalse(),
                            isCanAddMe = cachedUserInfo.canAddFriend.orFalse(),
                            canAddCard = cachedUserInfo.canAddCard.orFalse(),
                            canAddQrcode = cachedUserInfo.canAddQrcode.orFalse(),
                            canAddGroup = cachedUserInfo.canAddGroup.orFalse(),
                            canAddMobile = cachedUserInfo.canAddMobile.orFalse(),
                            userInfo = cachedUserInfo
                        )
                    }
                    setState {
                        // This is a separate setState so that addMeStyleDescription is read from
                        // the restored state; inside the first copy it would still come from the
                        // state of the failed request.
                        copy(
                            lastAddMeStyleDescription = addMeStyleDescription
                        )
                    }
                }
            )
        }
    }

    fun initData(type: Int) {
        // Repeated calls keep the state already built, including unsynced edits, instead of
        // reloading it from the cache.
        if (isInint) return
        isInint = true
        this.type = type
        val newUserInfo = UserInfoCache.userInfo
        setState {
            // Inside this copy, addMeStyleDescription is read from the previous state, before the
            // cached flags apply.
            copy(
                isInviteMeIntoGroupVerify = newUserInfo.canInviteGroup.orFalse(),
                isCanAddMe = newUserInfo.canAddFriend.orFalse(),
                canAddCard = newUserInfo.canAddCard.orFalse(),
                canAddQrcode = newUserInfo.canAddQrcode.orFalse(),
                canAddGroup = newUserInfo.canAddGroup.orFalse(),
                canAddMobile = newUserInfo.canAddMobile.orFalse(),
                userInfo = newUserInfo,
                lastAddMeStyleDescription = addMeStyleDescription
            )


        }
        // This second pass reads addMeStyleDescription from the state seeded just above and
        // replaces the value taken from the prior state.
        setState {
            copy(
                lastAddMeStyleDescription = addMeStyleDescription
            )
        }

    }
}
