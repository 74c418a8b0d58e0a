/*
 * Backs the "mine" screen, holding the current user's info in the contract State and turning
 * screen events into navigation. initData shows a locally cached user first, then asks the
 * repository for fresh data; a successful fetch replaces the state and is written back to local
 * storage. Failures from either source are only logged, so the state keeps whatever it last held.
 * Navigation handlers read userInfo from the current state and pass it on through UserInfoHolder
 * or as route arguments.
 */
package com.im.yxt.ui.screen.main.mine

import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.common.network.printAppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NavHolder
import unnamed.UserInfoHolder
import androidx.core.os.bundleOf

class MineViewModel(
    private val userInfoRepo: IUserInfoRepository,
    private val localUserSource: AuthLocalDataSource,
) : BaseViewModel<MineContract.Event, MineContract.State, MineContract.Effect>() {

    /**
     * 设置初始状态
     */
    override fun setInitialState() = MineContract.State()

    private fun fetchMyUserInfo() {
        launch(key = "fetchMyUserInfo") {
            userInfoRepo.getPersonInfoSelf()
                .subscribe(
                    {
                        // State is updated before the disk write, so the screen refreshes without
                        // waiting for the IO-dispatcher save.
                        setState {
                            copy(userInfo = it)
                        }
                        // Saving the fetched info here lets the next loadLocalMyUserInfo call show
                        // it before the network answers.
                        withContext(Dispatchers.IO) {
                            localUserSource.saveUserInfo(it)
                        }
                    },
                    {
                        printAppError(it)
                    })
        }
    }

    private fun loadLocalMyUserInfo() {
        launch(key = "loadLocalMyUserInfo") {
            localUserSource.getUserInfo().subscribe(
                {
                    // A null result means nothing is cached, and the current state is kept instead
                    // of being cleared.
                    if(it != null){
                        setState {
                            copy(userInfo = it)
                        }
                    }
                },
                {
                    printAppError(it)
                }
            )
        }
    }


    /**
     * The cached copy is requested before the network copy, so the screen can fill in early.
     */
    fun initData() {
        loadLocalMyUserInfo()
        fetchMyUserInfo()
    }

    /**
     * 接收的Events
     */
    override fun handleEvents(event: MineContract.Event) {
        when (event) {
            MineContract.Event.RefreshUnReadMsgCountEvent -> {
                // 无需处理
            }

            is MineContract.Event.GotoRelationScreen -> {
                NavHolder.currentController()?.navigate("main/site/mine/relation_screen")
            }

            is MineContract.Event.GotoCollectScreen -> {
                MainNavigator.gotoCollectScreen(1)
            }

            is MineContract.Event.GotoSettingEvent -> {
                // The settings route takes no arguments, so the user info goes through the shared
                // holder and may be null if neither load has finished.
                UserInfoHolder.pendingUserInfo = viewState.value.userInfo
                NavHolder.currentController()?.navigate("main/site/mine/setting_screen")
            }

            is MineContract.Event.GotoQRScreen -> {
                MainNavigator.gotoQrScreen(1, viewState.value.userInfo, null)
            }

            is MineContract.Event.ScanQr -> {
                MainNavigator.gotoScanScreen()
            }

            is MineContract.Event.GotoMyUserInfoScreen -> {
                val userId = DataCenter.myUserId
                // The route bundle carries only the user id, and the full user info goes through
                // the holder.
                UserInfoHolder.pendingUserInfo = viewState.value.userInfo
                NavHolder.currentController()?.navigate(
                    RouterConst.MainSite.RoutCompose.myUserInfoRoute.routeWithArgs(
                        bundleOf(
                            "my_user_id" to userId
                        ))
                )
            }

            is MineContract.Event.GotoFeedBackScreen -> {
                val userId = DataCenter.myUserId
                NavHolder.currentController()?.navigate(
                    RouterConst.MainSite.RoutCompose.feedBackRoute.routeWithArgs(
                        bundleOf(
                            "my_user_id" to userId
                        ))
                )
            }
        }
    }
}
