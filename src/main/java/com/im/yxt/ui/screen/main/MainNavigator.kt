/*
 * Central navigation helper for the app's screens. Most goto methods build a route with arguments
 * through routeWithArgs and navigate with the shared NavHolder.navController, and they return
 * silently when no controller is set. Objects too large for route arguments, such as messages,
 * groups, contracts, user info and URLs, are first written into shared holders like
 * ChatMessageHelper, GroupStore and ForwardStore so the destination screen can read them, and
 * these writes happen even when there is no controller. Incoming calls follow a queue:
 * enqueueIncomingCall fills a single pending slot, tryNavigateToPendingIncomingCall opens the call
 * screen and empties it, and startRetryLoop repeats that attempt on the main looper with growing
 * delays. Timestamps throttle repeated back presses, chat opens and call navigations.
 */
package com.im.yxt.ui.screen.main

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.os.bundleOf
import com.im.yxt.YYDSApplication
import com.im.yxt.common.network.entity.ContractBean
import com.im.yxt.common.network.entity.GroupBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.UserInfoBean
import com.im.yxt.jpush.NotificationHelper
import com.im.yxt.router.RouterConst
import unnamed.ChatMessageHelper
import unnamed.ContractSamples
import unnamed.ForwardStore
import unnamed.GroupStore
import unnamed.IdParser
import unnamed.KeyUtils
import unnamed.Logger2
import unnamed.NavHolder
import unnamed.UserInfoStore
import kotlin.math.abs

object MainNavigator {

    /**
     * Compose state for the selected main index; it starts at -1 until setMainIndex runs, and
     * readers recompose when it changes.
     */
    val mainIndex = mutableIntStateOf(-1)

    fun setMainIndex(index: Int?) {
        // What gets stored is the value returned by IdParser.normalize, not the raw argument.
        val normalizedIndex = IdParser.normalize(index)
        mainIndex.value = normalizedIndex
        val route = RouterConst.MainSite.RoutCompose.mainScreenRoute.routeWithArgs(bundleOf("showMainIndex" to 0))
        val navController = NavHolder.navController
        // popBackStack returns false when the route is not on the stack, and only then is a new
        // entry pushed. With no controller neither step runs, but mainIndex has already been
        // updated.
        if (navController != null && !navController.popBackStack(route, false)) {
            navController.navigate(route)
        }
        // A second pop targets the plain route without arguments. Because it is not inclusive,
        // that entry stays on top if it exists.
        val mainRoute = RouterConst.MainSite.RoutCompose.mainScreenRoute.route()
        NavHolder.navController?.popBackStack(mainRoute, false)
    }

    //前往登陆页
    fun gotoLogin() {
        val navController = NavHolder.navController ?: return
        // Does nothing while the start or login screen is showing, so no second login entry gets
        // stacked on top of them.
        if (navController.currentBackStackEntry?.destination?.route == "main/site/start_screen") return
        if (navController.currentBackStackEntry?.destination?.route == "main/site/login_screen") return
        var popped = false
        try {
            // Returns to an existing login entry and keeps it. An exception is swallowed and
            // leaves popped false, so the navigate path below still runs.
            popped = navController.popBackStack("main/site/login_screen", false)
        } catch (e: Exception) {
        }
        // 栈中没有登录页时直接跳转，失败后换用备用选项再试一次
        if (!popped) {
            try {
                navController.navigate("main/site/login_screen") {
                    // Popping up to the graph id inclusively clears the whole back stack, so
                    // pressing back on the login screen cannot return to earlier screens.
                    popUpTo(navController.graph.id) { inclusive = true }
                }
            } catch (e: Exception) {
                try {
                    navController.navigate("main/site/login_screen") {
                        // This fallback leaves the stack as it is. launchSingleTop stops a
                        // duplicate login entry when login is already on top.
                        launchSingleTop = true
                    }
                } catch (e2: Exception) {
                    // When both attempts fail the error is only logged and nothing further is
                    // tried.
                    Logger2.error(e2, "gotoLogin navigate failed")
                }
            }
        }
    }

    //前往主页面
    fun gotoMainScreen() {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.mainScreenRoute.routeWithArgs(bundleOf("showMainIndex" to 0))
        // Pushes a new entry on every call, without the pop-first check that setMainIndex uses.
        navController.navigate(route)
    }

    fun gotoPreviewScreen(item: MessageBean) {
        // Set before the null check, so the holder changes even when no navigation follows. The
        // preview screen has only "type" in its route and reads the message from here.
        ChatMessageHelper.pendingMessage = item
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.previewScreenRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    /**
     * 跳转 扫一扫界面
     */
    fun gotoScanScreen() {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.scanScreenRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    fun gotoTeenagerPwdScreen(type: Int) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.teenagerPwdRoute.routeWithArgs(bundleOf("type" to type))
        navController.navigate(route)
    }

    fun gotoSysScreen() {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.sysRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    /**
     * 跳转 选择聊天记录界面
     */
    fun gotoRecordMessageScreen(chatType: Int, peerId: Long, chatName: String) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.recordMessageRoute.routeWithArgs(
            bundleOf("chat_type" to chatType, "peerId" to peerId, "chat_name" to chatName)
        )
        navController.navigate(route)
    }

    /**
     * Shared by both throttled pop methods. Any call within 1000 ms of the last accepted one is
     * dropped; for example, after an accepted call at t=5000, calls at 5800 and 6000 are ignored
     * and one at 6001 is accepted.
     */
    private var lastNavigateMs: Long = 0L

    /**
     * 跳转 节流后退
     */
    fun popBackStackThrottled() {
        val now = System.currentTimeMillis()
        // The initial value is 0, so the first call always passes.
        if (now - lastNavigateMs <= 1000L) return
        lastNavigateMs = now
        NavHolder.navController?.popBackStack()
    }

    /**
     * 跳转 节流双后退
     */
    fun popBackStackTwiceThrottled() {
        val now = System.currentTimeMillis()
        if (now - lastNavigateMs <= 1000L) return
        lastNavigateMs = now
        NavHolder.navController?.popBackStack()
        // Both pops fall inside one throttle window and count as one action. The second pop acts
        // on whatever is on top after the first.
        NavHolder.navController?.popBackStack()
    }

    /**
     * 跳转 群通知
     */
    fun gotoNoticeScreen(groupInfo: GroupBean) {
        // The notice screen takes its group from GroupStore, not from the route.
        GroupStore.group = groupInfo
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.noticeRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    fun gotoGroupPersonInfoScreen(source: Int, userId: String) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.groupPersonInfoScreen.routeWithArgs(
            bundleOf("user_id" to userId, "source" to source)
        )
        navController.navigate(route)
    }

    /**
     * This and the next two functions are aliases for gotoGroupPersonInfoScreen. This one fixes
     * source to 4.
     */
    fun gotoPersonInfoScreen(id: String) = gotoGroupPersonInfoScreen(4, id)
    fun navigateGroupPersonInfoFromContact(source: Int, userId: String) = gotoGroupPersonInfoScreen(source, userId)
    fun toUserDetail(source: Int, userId: String) = gotoGroupPersonInfoScreen(source, userId)

    // 跳转 聊天页面
    fun gotoMessageScreen(
        peerId: Long,
        chatType: Int,
        chatName: String,
        chatMessageId: Long,
        chatSeqId: Long = 0L,
        searchMessageId: Long = 0L
    ) {
        val now = System.currentTimeMillis()
        // Uses its own timestamp with a strict 500 ms window. After an accepted call at 10000, a
        // call at 10499 is dropped and one at 10500 passes. The timestamp is updated before the
        // null check, so a call made with no controller still starts the window.
        if (now - lastMessageNavigateMs < 500L) {
            return
        }
        lastMessageNavigateMs = now
        val navController = NavHolder.navController ?: return
        try {
            val route = RouterConst.MainSite.RoutCompose.messageScreenRoute.routeWithArgs(
                bundleOf(
                    "chatId" to peerId,
                    "chat_type" to chatType,
                    "chat_name" to chatName,
                    "chat_message_id" to chatMessageId,
                    "chat_seq_id" to chatSeqId,
                    "search_message_id" to searchMessageId
                )
            )
            navController.navigate(route)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e, "gotoMessageScreen navigate failed")
        }
    }

    /**
     * 跳转 添加好友
     */
    fun gotoAddFriendScreen() {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.addFriendRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    /**
     * 跳转 群申请列表
     */
    fun gotoApplyGroupListScreen(groupInfo: GroupBean) {
        GroupStore.group = groupInfo
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.applyGroupListScreenRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    /**
     * 跳转 选择联系人
     */
    fun gotoChooseMemScreen(type: Int, chooseMode: Int, groupId: Long) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.chooseMemScreenRoute.routeWithArgs(
            bundleOf("group_id" to groupId, "type" to type, "choose_mode" to chooseMode)
        )
        navController.navigate(route)
    }

    /**
     * 跳转 选择页面（群聊/联系人）
     */
    fun gotoChooseScreen(type: Int, chooseMode: Int, filterUserId: Long) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.chooseScreenRoute.routeWithArgs(
            bundleOf("type" to type, "choose_mode" to chooseMode, "filter_user_id" to filterUserId)
        )
        navController.navigate(route)
    }

    /**
     * These aliases forward their arguments unchanged to the matching goto methods and add no
     * checks of their own.
     */
    fun toChooseFriend(type: Int, chooseMode: Int, filterUserId: Long) = gotoChooseScreen(type, chooseMode, filterUserId)
    fun toChooseGroupMember(type: Int, chooseMode: Int, groupId: Long) = gotoChooseMemScreen(type, chooseMode, groupId)
    fun toGroupMembers(groupInfo: GroupBean, groupId: String) = gotoGroupMemberScreen(groupInfo, groupId)
    fun toChatRecord(chatType: Int, peerId: Long, chatName: String) = gotoRecordMessageScreen(chatType, peerId, chatName)
    fun toQrCode(type: Int, userInfo: UserInfoBean?, group: GroupBean?) = gotoQrScreen(type, userInfo, group)
    fun toInput(type: Int, content: String) = gotoInputScreen(type, content)
    fun toReport(type: Int, chatId: Long) = gotoReportScreen(type, chatId)
    fun toGroupNotice(groupInfo: GroupBean) = gotoNoticeScreen(groupInfo)
    /**
     * Unthrottled, unlike popBackStackThrottled. Returns null when there is no controller.
     */
    fun popBackStack() = NavHolder.navController?.popBackStack()

    /**
     * 跳转 转发
     */
    fun gotoForwardScreen(list: List<MessageBean>) {
        // Clear-then-addAll replaces any earlier forward selection. It runs before the controller
        // check.
        ForwardStore.messages.clear()
        ForwardStore.messages.addAll(list)
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.forwardScreenRoute.routeWithArgs(bundleOf("type" to 0))
        navController.navigate(route)
    }

    /**
     * 跳转 收藏
     */
    fun gotoCollectScreen(type: Int) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.collectScreenRoute.routeWithArgs(bundleOf("type" to type))
        navController.navigate(route)
    }

    /**
     * 跳转 合同转发
     */
    fun gotoContractForwardScreen(forwardContractItem: ContractBean) {
        // The contract travels through ContractSamples, and the route carries only type 1.
        ContractSamples.defaultContract = forwardContractItem
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.contractForwardRoute.routeWithArgs(bundleOf("type" to 1))
        navController.navigate(route)
    }

    fun gotoGroupMemberScreen(groupInfo: GroupBean, groupId: String) {
        GroupStore.group = groupInfo
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.groupMemberScreen.routeWithArgs(bundleOf("group_id" to groupId))
        navController.navigate(route)
    }

    /**
     * 跳转 举报普通
     */
    fun gotoReportScreen(type: Int, chatId: Long) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.reportRoute.routeWithArgs(bundleOf("type" to type, "chat_id" to chatId))
        navController.navigate(route)
    }

    /**
     * 跳转 举报携带被举报人
     */
    fun gotoReportWithRespondent(chatId: Long, respondentUserId: Long) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.reportRoute.routeWithArgs(
            bundleOf("type" to 3, "chat_id" to chatId, "respondent_user_id" to respondentUserId)
        )
        navController.navigate(route)
    }

    /**
     * 跳转 文件
     */
    fun gotoFileScreen(from: Int, item: MessageBean) {
        // Only "from" goes into the route. The file message itself is passed through
        // ChatMessageHelper.pendingMessage.
        ChatMessageHelper.pendingMessage = item
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.fileScreenRoute.routeWithArgs(bundleOf("from" to from))
        navController.navigate(route)
    }

    /**
     * 跳转 输入页面
     */
    fun gotoInputScreen(type: Int, content: String) {
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.inputScreenRoute.routeWithArgs(
            bundleOf("type" to type, "input_content" to content)
        )
        navController.navigate(route)
    }

    /**
     * 跳转 二维码
     */
    fun gotoQrScreen(type: Int, userInfo: UserInfoBean?, group: GroupBean?) {
        // Both fields are overwritten, nulls included, so values left by an earlier QR visit do
        // not carry over.
        UserInfoStore.userInfo = userInfo
        UserInfoStore.group = group
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.qrScreenRoute.routeWithArgs(bundleOf("type" to type))
        navController.navigate(route)
    }

    /**
     * 跳转 身份审核
     */
    fun gotoIdentifyScreen() {
        // The early return sits inside the try, so a missing controller and a caught navigation
        // failure both end quietly.
        try {
            val navController = NavHolder.navController ?: return
            val route = RouterConst.MainSite.RoutCompose.identifyRoute.routeWithArgs(bundleOf("type" to 0))
            navController.navigate(route)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e, "gotoIdentifyScreen navigate failed")
        }
    }

    /**
     * 跳转 通话界面
     */
    fun gotoIncomingCallScreen(peerId: Long, callerName: String, callerAvatar: String, isVideo: Boolean, channelName: String) {
        try {
            val navController = NavHolder.navController ?: return
            val route = RouterConst.MainSite.RoutCompose.callRoute.routeWithArgs(
                bundleOf(
                    "call_type" to if (isVideo) 1 else 0,
                    "peer_id" to peerId,
                    "caller_name" to callerName,
                    "caller_avatar" to callerAvatar,
                    "is_outgoing" to false,
                    "channel_name" to channelName
                )
            )
            navController.navigate(route)
        } catch (e: IllegalArgumentException) {
            Logger2.error(e, "gotoIncomingCallScreen navigate failed")
            // Rethrown after logging so that tryNavigateToPendingIncomingCall sees the failure and
            // keeps the pending call for a retry.
            throw e
        }
    }

    /**
     * 跳转 web页面
     */
    fun gotoWebViewScreen(title: String?, url: String?) {
        // The URL is passed through KeyUtils.webUrl, and only the title goes into the route.
        // Either may be null.
        KeyUtils.webUrl = url
        val navController = NavHolder.navController ?: return
        val route = RouterConst.MainSite.RoutCompose.webViewRoute.routeWithArgs(bundleOf("title" to title))
        navController.navigate(route)
    }

    /**
     * Limits incoming-call navigation attempts to one per 1000 ms.
     */
    @Volatile
    private var lastCallNavigateMs: Long = 0L
    @Volatile
    private var lastMessageNavigateMs: Long = 0L
    /**
     * Single slot for a call waiting to be shown. A newer, different call replaces the older one.
     */
    @Volatile
    private var pendingIncomingCall: IncomingCallInfo? = null

    /**
     * createdAtMs drives both the 70 s expiry and the 3 s duplicate tolerance. Caller name, avatar
     * and channel are carried along but never compared.
     */
    data class IncomingCallInfo(
        val peerId: Long,
        val callerName: String,
        val callerAvatar: String,
        val isVideo: Boolean,
        val createdAtMs: Long = System.currentTimeMillis(),
        val channelName: String = ""
    )

    /**
     * The call most recently navigated to or found already showing. enqueueIncomingCall uses it to
     * drop repeats of that call.
     */
    @Volatile
    private var lastIncomingCall: IncomingCallInfo? = null

    fun enqueueIncomingCall(peerId: Long, callerName: String, callerAvatar: String, isVideo: Boolean, createdAtMs: Long, channelName: String) {
        // Non-positive peer ids are ignored.
        if (peerId <= 0L) return
        val now = System.currentTimeMillis()
        val last = lastIncomingCall
        if (last != null) {
            // Compares the current time with the remembered call's createdAtMs. Once that call is
            // older than 70 s it is forgotten, so a new call from the same peer can be accepted
            // again.
            if (now - last.createdAtMs > 70000L) {
                lastIncomingCall = null
            } else if (isSameCall(
                    last,
                    IncomingCallInfo(
                        peerId = peerId,
                        callerName = callerName,
                        callerAvatar = callerAvatar,
                        isVideo = isVideo,
                        createdAtMs = createdAtMs,
                        channelName = channelName
                    )
                )
            ) {
                return
            }
        }
        // Reading through getPendingIncomingCall also clears a pending entry older than 70 s
        // before the comparison.
        val current = getPendingIncomingCall()
        if (current != null && isSameCall(
                current,
                IncomingCallInfo(
                    peerId = peerId,
                    callerName = callerName,
                    callerAvatar = callerAvatar,
                    isVideo = isVideo,
                    createdAtMs = createdAtMs,
                    channelName = channelName
                )
            )
        ) {
            return
        }
        // Any call that is neither a recent repeat nor the current pending call takes over the
        // slot.
        pendingIncomingCall = IncomingCallInfo(
            peerId = peerId,
            callerName = callerName,
            callerAvatar = callerAvatar,
            isVideo = isVideo,
            createdAtMs = createdAtMs,
            channelName = channelName
        )
    }

    fun getPendingIncomingCall(): IncomingCallInfo? {
        val now = System.currentTimeMillis()
        val call = pendingIncomingCall ?: return null
        // The age is measured from createdAtMs. A call created at 1000 is still returned at 71000
        // but is cleared and gives null at 71001.
        if (now - call.createdAtMs > 70000L) {
            pendingIncomingCall = null
            return null
        }
        return call
    }

    fun takePendingIncomingCall(peerId: Long?): IncomingCallInfo? {
        val call = pendingIncomingCall ?: return null
        // Does not check expiry. The slot is emptied only when the peer id matches, and a null
        // peerId never matches.
        if (call.peerId != peerId) return null
        pendingIncomingCall = null
        return call
    }

    var callFlagSet = false

    private fun isSameCall(a: IncomingCallInfo, b: IncomingCallInfo): Boolean {
        // abs makes the order of the two calls irrelevant. Only peer, video flag and time are
        // compared.
        return a.peerId == b.peerId && a.isVideo == b.isVideo && abs(a.createdAtMs - b.createdAtMs) <= 3000L
    }

    @Volatile var inCallFlag = false

    fun redirectToLogin(isLogin: Boolean) {
        val currentRoute = NavHolder.navController?.currentBackStackEntry?.destination?.route
        // The start screen is skipped only when isLogin is true. The login screen check on the
        // next line applies in every case.
        if (currentRoute == "main/site/start_screen" && isLogin) return
        if (NavHolder.navController?.currentBackStackEntry?.destination?.route == "main/site/login_screen") return
        val navController = NavHolder.navController ?: return
        navController.navigate("main/site/login_screen") {
            // The options builder runs before navigation, so this reads the screen being left and
            // removes it inclusively. With no current entry the builder returns early and
            // navigation happens without popUpTo.
            val entryRoute = navController.currentBackStackEntry?.destination?.route ?: return@navigate
            popUpTo(entryRoute) { inclusive = true }
        }
    }

    fun tryNavigateToPendingIncomingCall(): Boolean {
        val call = getPendingIncomingCall() ?: return false
        val navController = NavHolder.navController ?: return false
        val topRoute = navController.currentBackStackEntry?.destination?.route.orEmpty()
        // When the call screen is already on top, the call counts as handled: it is recorded as
        // last and taken from the slot without navigating again. contains is used because the
        // stored route includes its argument pattern.
        if (topRoute.contains("main/site/msg/call/call_screen")) {
            lastIncomingCall = call
            takePendingIncomingCall(call.peerId)
            return true
        }
        val now = System.currentTimeMillis()
        // A throttled attempt returns false and leaves the call pending, so the retry loop can try
        // again later.
        if (now - lastCallNavigateMs < 1000L) return false
        lastCallNavigateMs = now
        return try {
            // Set before navigating, so even a failed attempt marks this call as seen, and
            // enqueueIncomingCall will drop its repeats.
            lastIncomingCall = call
            gotoIncomingCallScreen(call.peerId, call.callerName, call.callerAvatar, call.isVideo, call.channelName)
            // The notification is cleared and the slot emptied only after gotoIncomingCallScreen
            // returns without throwing.
            NotificationHelper.clearIncomingCallNotification(YYDSApplication.instance, call.peerId)
            takePendingIncomingCall(call.peerId)
            true
        } catch (e: Exception) {
            // On failure the pending call stays in place for the next attempt.
            Logger2.error(e, "tryNavigateToPendingIncomingCall failed")
            false
        }
    }

    fun startRetryLoop() {
        // Every attempt is posted to the main looper, since NavController must be used on the main
        // thread.
        val handler = Handler(Looper.getMainLooper())
        var attempts = 0
        val maxAttempts = 5
        // attempts and delayMs are local to each startRetryLoop call, so separate loops keep
        // separate counters.
        var delayMs = 200L

        // 尝试跳转待处理来电，失败则按指数退避重试
        fun retryWithBackoff() {
            if (tryNavigateToPendingIncomingCall()) return
            // Stops once nothing is pending, either because the call was taken or because it
            // expired.
            if (getPendingIncomingCall() == null) return
            if (attempts >= maxAttempts) return
            attempts += 1
            // Delays double after each post: 200, 400, 800, 1600 and 3200 ms, for at most six
            // tries. After a failed first try at t=0, the retries at 200 and 600 ms are still
            // inside the 1000 ms throttle, and the one at 1400 ms can navigate.
            handler.postDelayed({ retryWithBackoff() }, delayMs)
            delayMs *= 2
        }

        // The first attempt is posted rather than run directly, so the caller returns at once.
        handler.post { retryWithBackoff() }
    }

}
