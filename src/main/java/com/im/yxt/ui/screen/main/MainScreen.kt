/*
 * Builds the main tabbed screen: a Scaffold whose bottom bar switches among four tab routes of a
 * nested navigation host, wrapped in a shell that overlays upgrade, teenager-mode, identify and
 * forced-offline dialogs driven by MainContract.State. User actions leave as MainContract.Event
 * values sent to the view model's setEvent, and state comes back through viewState. The selected
 * tab is kept in step two ways: bar clicks set it directly, and an effect on the current route
 * sets it when navigation happens by other means, such as a MainNavigator.mainIndex request. Tab
 * switches go through navigateToRoute, which saves and restores each tab's back stack. A back
 * handler needs two presses within two seconds to finish the activity.
 */
package com.im.yxt.ui.screen.main

import android.annotation.SuppressLint
import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.hjq.toast.Toaster
import com.im.yxt.ui.dialog.update.UpgradeDialog
import com.im.yxt.router.register.registerMainRouter
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.NavHostController
import androidx.activity.compose.BackHandler
import unnamed.BottomBarMaskState
import unnamed.IdentifyDialog
import unnamed.KAppNavHost
import unnamed.MainBottomBar
import unnamed.NormalDialog
import unnamed.MainTabType as TabType
import unnamed.TeenagerModeDialog
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import unnamed.rememberNotificationPermissionRequester

@SuppressLint("UnrememberedMutableState")
@Preview
@Composable
private fun BottomBarPreview() {
    // The preview passes a null controller and a null flow, so no navigation effect runs, the
    // Scaffold body stays empty and the bar shows three unread messages.
    MainScreenSkeleton(
        navController = null,
        onEvent = {},
        state = MainContract.State(unreadMsgCount = 3),
        effectFlow = null
    )
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MainScreen(navController: NavHostController, index: Int = 0) {
    // The nested tab graph is driven by the controller remembered here, so its back stack lives
    // and dies with this composable.
    val navController = rememberNavController()
    val viewModel: MainViewModel = koinViewModel()
    val effectFlow = viewModel.effect
    val notificationPermissionState = rememberNotificationPermissionRequester()
    // The constant key runs this block once while the screen stays in composition; it runs again
    // only if the screen leaves and re-enters composition.
    LaunchedEffect("MainScreen") {
        // 初始化数据
        viewModel.initData()
        // 通知权限
        notificationPermissionState.requestPermission {
            println("通知权限已允许")
        }
    }
    MainScreenSkeleton(
        navController = navController,
        onEvent = viewModel::setEvent,
        state = viewModel.viewState.value,
        effectFlow = effectFlow
    )
}

@Composable
private fun MainScreenShell(
    state: MainContract.State,
    onEvent: (MainContract.Event) -> Unit,
    tabState: MutableState<TabType> = mutableStateOf(TabType.CHATS),
    content: @Composable () -> Unit,
) {
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Children declared after content are drawn above it, so each dialog below overlays the
        // tabs, centred by contentAlignment.
        content()
        UpgradeDialog()
        if (state.isShowDialogTeenagerMode) {
            TeenagerModeDialog(
                onCloseMode = {
                    onEvent(MainContract.Event.OnTeenagerModeDialogCloseMode)
                },
                onInputPwdContinue = {
                    onEvent(MainContract.Event.OnTeenagerModeDialogInputPwdContinue)
                },
                onDismiss = {
                    onEvent(MainContract.Event.OnDismissTeenagerMode)
                }
            )
        }
        if (!state.isShowDialogIdentify) {
            IdentifyDialog(
                onIdentify = {
                    onEvent(MainContract.Event.GotoIdentify)
                },
                onDismiss = {
                    onEvent(MainContract.Event.OnDismissTeenagerMode)
                }
            )
        }
        if (state.isShowDialogUserBanned) {
            // The dialog stays on screen while isShowDialogUserBanned is true, so it closes only
            // once a confirm or dismiss event leads to a state with that flag cleared.
            NormalDialog(
                title = "强制下线通知",
                content = state.forcedOfflineContent,
                cancelText = "",
                onConfirm = {
                    onEvent(MainContract.Event.OnConfirmUserBanned)
                },
                onCancel = {
                    onEvent(MainContract.Event.OnDismissUserBanned)
                },
                onDismiss = {
                    onEvent(MainContract.Event.OnDismissUserBanned)
                }
            )
        }
    }
}

@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
private fun MainScreenSkeleton(
    navController: NavHostController?,
    onEvent: (MainContract.Event) -> Unit,
    state: MainContract.State,
    effectFlow: Flow<MainContract.Effect>?
) {
    PopApp()

    if (navController != null) {
        // 按外部指定的下标跳转到对应页面
        LaunchedEffect(MainNavigator.mainIndex.value) {
            val index = MainNavigator.mainIndex.value
            if (index != -1) {
                when (index) {
                    0 -> navigateToRoute(navController, "main/site/chat_list_screen")
                    1 -> navigateToRoute(navController, "main/site/friend_screen")
                    2 -> navigateToRoute(navController, "main/site/contract_screen")
                    3 -> navigateToRoute(navController, "main/site/mine_screen")
                }
                // 清空index避免重复跳转
                MainNavigator.mainIndex.value = -1
            }
        }
    }

    // rememberSaveable keeps the chosen tab across configuration changes, and an enum value can be
    // saved because enums are Serializable.
    val tabState = rememberSaveable { mutableStateOf(TabType.CHATS) }

    // With a null controller, as in the preview, currentRoute is null, so the effect below matches
    // no branch and the tab stays CHATS.
    val backStackEntryState = navController?.currentBackStackEntryAsState()
    val currentRoute = backStackEntryState?.value?.destination?.route

    // Routes not listed here, such as a page pushed inside a tab, leave the highlighted tab
    // unchanged.
    LaunchedEffect(currentRoute) {
        when (currentRoute) {
            "main/site/mine_screen" -> tabState.value = TabType.MINE
            "main/site/chat_list_screen" -> tabState.value = TabType.CHATS
            "main/site/contract_screen" -> tabState.value = TabType.CONTRACT
            "main/site/friend_screen" -> tabState.value = TabType.FRIENDS
        }
    }

    MainScreenShell(
        state = state,
        onEvent = onEvent,
        tabState = tabState
    ) {
        Scaffold(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            bottomBar = {
                Box {
                    // Icons are 36 dp when SiteManager reports the Y5 platform and 24 dp
                    // otherwise.
                    val imageSize = if (SiteManager.isY5Platform()) 36 else 24
                    // 直接使用 .dp 转换为 Dp 类型
                    val dpValue = imageSize.dp
                    // The tab is set before navigating so the highlight changes at once; the route
                    // effect above later writes the same value again when the back stack updates.
                    MainBottomBar(
                        navController,
                        tabState.value,
                        state.unreadMsgCount,
                        state.applyNotReadCount,
                        dpValue,
                        state.isRealUser
                    ) { targetRoute, targetTab ->
                        tabState.value = targetTab
                        onEvent(MainContract.Event.TabBarClickEvent(targetTab))
                        navigateToRoute(navController, targetRoute)
                        //切换刷新未读消息
                        if (targetTab != TabType.CHATS) {
                            // Moving to any tab other than CHATS requests a fresh unread count.
                            onEvent(MainContract.Event.RefreshUnReadMsgCountEvent)
                        }
                    }
                    // 底部栏遮罩，点击后隐藏
                    if (BottomBarMaskState.visible.value) {
                        // The remembered source with indication set to null gives the mask no
                        // ripple. The 60 dp strip is drawn over the bar at 40 percent black, so
                        // taps in that area reach the mask, which only hides itself, rather than
                        // the bar items beneath.
                        val interactionSource = remember { MutableInteractionSource() }
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp)
                                .background(Color.Black.copy(0.4f))
                                .clickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onClick = {
                                        BottomBarMaskState.visible.value = false
                                    }
                                )
                        )
                    }
                }
            },
            content = {
                if (navController != null) {
                    // The graph is composed only with a real controller.
                    NavGraph(navHostController = navController)
                }
            }
        )
    }
}




@Composable
fun NavGraph(navHostController: NavHostController) {
    // The start route is the chat list, matching the CHATS tab that tabState starts with;
    // registerMainRouter adds the destinations using the same controller.
    KAppNavHost(navHostController,"main/site/chat_list_screen") {
        registerMainRouter(this, navHostController)
    }
}

/**
 * 点击两次 退出应用
 */
@Composable
private fun PopApp() {
    // Skipped in previews, where the cast to Activity below would not have a real activity
    // context.
    if (LocalInspectionMode.current.not()) {
        val quitTimer = remember { mutableLongStateOf(0) }
        val activity = LocalContext.current as Activity
        BackHandler(true) {
            val now = System.currentTimeMillis()
            // quitTimer starts at 0, so the first press always shows the toast. A second press
            // 1500 ms later finishes the activity; one 2500 ms later shows the toast again and
            // starts a new window.
            if (now - quitTimer.longValue < 2000) {
                activity.finish()
            } else {
                Toaster.show("再按一次退出程序")
                quitTimer.longValue = System.currentTimeMillis()
            }
        }
    }
}

/**
 * 导航到目标 route：先弹出到导航图的起始目的地并保存状态，
 * 再以 singleTop 方式导航到目标并恢复其状态
 */
fun navigateToRoute(navController: NavHostController?, route: String) {
    // A null controller, as passed by the preview, makes this a no-op.
    if (navController == null) return

    // 获取导航图，尚未设置时抛出 IllegalStateException，直接返回
    val graph = try {
        // The graph getter throws until a graph is set, for example if the bar is tapped before
        // the NavHost has composed.
        navController.graph
    } catch (e: IllegalStateException) {
        return
    }

    // Popping to the start destination with saveState and navigating with restoreState gives each
    // tab its own back stack. For example, leaving friend_screen with a detail page pushed saves
    // that stack, and returning restores the detail page. launchSingleTop avoids a second copy
    // when the target is already on top.
    navController.navigate(route) {
        popUpTo(graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}
