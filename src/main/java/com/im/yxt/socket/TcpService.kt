/*
 * Runs a foreground Android service that owns one TCP socket manager and acts as its message
 * listener. Companion helpers wrap protobuf bytes in intents, and onStartCommand turns those bytes
 * into Command frames of type 301, 312 or 401. Each outgoing message is first stored with status
 * -1, and a timeout job keyed by its nonce sets status 3 unless an ack or undo cancels it first.
 * Incoming callbacks decrypt content, store it in the local repositories, emit MessageEventBus
 * events, and route call signals 100 to 106 into MainNavigator's pending-call queue and into
 * notifications. Two maps are shared across callbacks: taskCtx carries each history pull's chat
 * context until its result arrives, and pendingTimeouts holds the live send timeouts.
 */
package com.im.yxt.socket

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.google.protobuf.InvalidProtocolBufferException
import com.im.yxt.AppLifecycleObserver
import com.im.yxt.CommandOuterClass.Command
import com.im.yxt.LastMessageResultOuterClass.LastMessageResult
import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.MessageReadOuterClass.MessageRead
import com.im.yxt.MessagesReqOuterClass.MessagesReq
import com.im.yxt.MessagesResultOuterClass.MessagesResult
import com.im.yxt.ResultOuterClass
import com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBase
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.entity.MessageBean_FromProto
import com.im.yxt.common.network.entity.MessageBean_FromProtoRead
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.jpush.NotificationHelper
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.main.MainNavigator
import com.calnovo.resource.R
import com.calnovo.site_config.SiteManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import unnamed.GsonProvider
import unnamed.IdParser
import unnamed.ImMessageListener
import unnamed.Logger2
import unnamed.MessageCipher
import unnamed.MessageTimeoutTypes
import unnamed.MessageTypeSet
import unnamed.NetworkMonitor
import unnamed.NotificationBuilder
import java.util.concurrent.ConcurrentHashMap

/**
 * Serves as both the Android Service and the socket listener. onCreate stores it in instance,
 * which is how the companion functions reach the running socket.
 */
class TcpService : Service(), ImMessageListener {

    /**
     * Gets the call's creation time in milliseconds. A seconds value is scaled, so 2_000 becomes
     * 2_000_000. A zero or negative timestamp falls back to the current time.
     */
    private fun callCreatedAtMs(bean: MessageBean): Long {
        return normalizeTimestampMs(bean.timestamp).takeIf { it > 0 } ?: System.currentTimeMillis()
    }

    private fun callRecordIdFromSignal(bean: MessageBean): Long? {
        val base = when {
            bean.messageId > 0 -> bean.messageId
            bean.nonce > 0 -> bean.nonce
            else -> return null
        }
        return 9_000_000_000_000_000L + (base % 1_000_000_000_000L)
    }

    /**
     * Falls back to an empty string when no login info exists yet. The repository getters below
     * then get that empty id.
     */
    private val userIdStr: String get() = DataCenter.loginInfo?.userId ?: ""
    /**
     * Resolved on each use, so the repositories follow the user logged in now: the service can
     * start before the login (AppLifecycleObserver ensures it is running).
     */
    // Built here, not through Koin's parametersOf: Koin 4.0.4 keeps one parameter stack per scope and
    // replaces it when another thread starts a lookup, so a view model resolving on the main thread
    // at the same time loses its user id (NoDefinitionFoundException for String).
    private val localMsgRepo: LocalMessageRepository get() = LocalMessageRepository(this, userIdStr)
    /**
     * Each read builds a fresh repository. saveUnopenedIncomingCallRecord reads it once into a
     * local variable, so its lookup and its upsert use the same instance.
     */
    private val localChatRepo: LocalChatRepository get() = LocalChatRepository(this, userIdStr)

    /**
     * SupervisorJob keeps one failed launch from cancelling the others. All database work runs on
     * the IO dispatcher, and onDestroy cancels this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * At most one foreground cycle is kept alive. The job is cancelled before each reschedule, on
     * system timeout and on destroy.
     */
    private var foregroundCycleJob: Job? = null
    /**
     * Supplies the userId that goes into every outgoing Command. The same id is used to tell the
     * user's own signals and messages from those of others.
     */
    private val credProvider = DataCenterCredentialsProvider()
    /**
     * Built on first access, which is in onCreate, so the socket URL is read once per service
     * instance. The dynamic URL is tried first, then the site config, and an empty string is used
     * when neither is set.
     */
    val tcp: TcpSocketManager by lazy {
        val url = (DataCenter.dynamicSocketUrl ?: SiteManager.bwConfig.server?.socketUrl ?: "")
        val trimmed = url.trim()
        val host: String
        val port: Int
        // The string is split at its first colon. For "host:8000" this gives host "host" and port
        // 8000. For "host", or for "host:abc", the port falls back to 9470. For ":8000" the index
        // is 0, so the whole string becomes the host and the port is 9470.
        val idx = trimmed.indexOf(':')
        if (idx <= 0) {
            host = trimmed
            port = 9470
        } else {
            host = trimmed.substring(0, idx)
            port = trimmed.substring(idx + 1).toIntOrNull() ?: 9470
        }

        // TcpConfig is a Java class, so every value is given in its order: timeouts, keep-alive and
        // no-delay, heartbeat 15 s / 10 s / 2 misses, reconnect, backoff, queue and frame size.
        val cfg = TcpConfig(
            host, port, 5000, 5000, true, true, 15_000L, 10_000L, 2, true, 2000L, 30000L, 2.0, 512, 2097152
        )
        // The manager gets this service as its listener, so the on… overrides below receive its
        // callbacks.
        TcpSocketManager(cfg, scope, this@TcpService, credProvider)
    }

    // 记录 request 上下文：taskId -> (chatType, peerId)
    private val taskCtx = ConcurrentHashMap<Long, Pair<Int, Long>>()

    // 消息超时追踪：nonce -> (timeoutJob, chatType, peerId)
    private val pendingTimeouts = ConcurrentHashMap<Long, Triple<Job, Int, Long>>()

    /**
     * Kept so that onDestroy can unregister the same callback it registered.
     */
    private var networkMonitor: NetworkMonitor? = null

    /**
     * Picks the other party of a private call signal in this order: the explicit peerId, then the
     * receiver when the user sent it, then the sender, and finally the receiver. For example, an
     * own signal with peerId 0 and receiverId 42 yields 42. A signal from user 7 with peerId 0
     * yields 7.
     */
    private fun rtcPeerId(message: MessageBean): Long {
        return when {
            message.peerId > 0 -> message.peerId
            message.senderId == credProvider.userId && message.receiverId > 0 -> message.receiverId
            message.senderId > 0 -> message.senderId
            else -> message.receiverId
        }
    }

    /**
     * A call invite from history counts as fresh when its expiry is still in the future. When no
     * expiry is set, it counts as fresh if it was sent at most 70 s ago. A message sent 50 s ago
     * is fresh and one sent 80 s ago is not. A message with neither timestamp is never fresh.
     */
    private fun isFreshIncomingCall(message: MessageBean): Boolean {
        val nowMs = System.currentTimeMillis()
        val expireMs = normalizeTimestampMs(message.expireTimestamp)
        if (expireMs > 0) return expireMs > nowMs
        val sentMs = normalizeTimestampMs(message.timestamp)
        if (sentMs <= 0) return false
        return nowMs - sentMs <= 70_000L
    }

    /**
     * Clears the incoming-call notification and removes the pending call for the peer. A chat
     * overview entry is saved only if a call was still pending, so an end signal for a call that
     * was already accepted or taken writes nothing. RtcEnded is emitted in every case.
     */
    private fun handleRtcEndedSignal(message: MessageBean, text: String, callResult: String) {
        val peerId = rtcPeerId(message)
        NotificationHelper.clearIncomingCallNotification(this, peerId, true)
        MainNavigator.takePendingIncomingCall(peerId)?.let { pending ->
            saveUnopenedIncomingCallRecord(pending, callResult, message)
        }
        MessageEventBus.emit(MessageEvent.RtcEnded(peerId, text))
    }

    /**
     * Writes the chat-list overview row for a call that ended without being opened. This runs on
     * the IO scope, so the caller does not wait for it.
     */
    private fun saveUnopenedIncomingCallRecord(
        pending: MainNavigator.IncomingCallInfo,
        callResult: String,
        sourceMessage: MessageBean,
    ) {
        scope.launch {
            val peerId = pending.peerId
            val repo = localChatRepo

            // Dates the preview by when the pending call was created, not by the end signal. A
            // missing creation time falls back to now.
            val connectTimestamp = if (pending.createdAtMs > 0) {
                pending.createdAtMs
            } else {
                System.currentTimeMillis()
            }
            // 写对话概览（list 页用它渲染）
            val chatEntity = repo.getByFriendId(peerId.toString())
                ?: ChatBean(
                    id = peerId.toString(),
                    friendId = peerId.toString(),
                    name = pending.callerName,
                    chatType = 1,
                    messageId = sourceMessage.messageId.toString(),
                    nonce = sourceMessage.nonce.toString(),
                    sendTime = sourceMessage.timestamp,
                    sendId = peerId.toString(),
                    sendNickname = pending.callerName,
                    avatar = sourceMessage.senderAvatar,
                    content = ""
                )

            // The "connecting" result gives the in-call label. Any other result is labelled as a
            // video or voice call according to the pending call's isVideo.
            val previewContent = when {
                callResult == "connecting" -> "[通话中]"
                pending.isVideo -> "[视频通话]"
                else -> "[语音通话]"
            }

            // Only sendTime and content change. An existing row keeps its name, ids and avatar.
            val updatedChat = chatEntity.copy(
                sendTime = connectTimestamp,
                content = previewContent
            )
            repo.upsert(updatedChat)
        }
    }

    /**
     * Handles a call signal received live; signals from history go through
     * handleRtcSignalingFromHistory instead. Types 100 and 101 are invites, where 101 means video.
     * Types 102 to 106 accept or end a call.
     */
    private fun handleRtcSignaling(message: MessageBean) {
        when (message.messageType) {
            100, 101 -> {
                // The user's own invite echoed back by the server is ignored, so the user never
                // rings themselves.
                if (message.senderId == credProvider.userId) return
                val isVideo = message.messageType == 101
                // The channel is the content up to the first "|". Content "abc|xyz" gives "abc",
                // and null content gives an empty string.
                val channel = message.content?.substringBefore("|").orEmpty()
                // The call is enqueued before anything else, so a later accept or end signal can
                // find it by peerId.
                MainNavigator.enqueueIncomingCall(
                    peerId = message.senderId,
                    callerName = message.senderName,
                    callerAvatar = message.exJson,
                    isVideo = isVideo,
                    createdAtMs = callCreatedAtMs(message),
                    channelName = channel,
                )

                // In the background the call is surfaced through a full-screen notification. In
                // the foreground the ringtone plays directly and the navigator's retry loop
                // starts.
                val isBackground = AppLifecycleObserver.isInBackground
                if (isBackground) {
                    Logger2.i("[TcpService] \uD83D\uDCDE INCOMING CALL (background): from=${message.senderName}, peerId=${message.senderId}, isVideo=$isVideo")

                    // Guide the user to the overlay permission at most once per day
                    if (NotificationHelper.shouldGuideOverlayPermission(this) &&
                        !NotificationHelper.hasGuidedOverlayPermissionToday(this)
                    ) {
                        // These warnings appear at most once per day. markOverlayPermissionGuided
                        // records the day, so later invites on the same day skip this block.
                        Logger2.w("[TcpService] \u26A0\uFE0F Overlay permission not granted, full screen may not work optimally")
                        Logger2.w("[TcpService] \uD83D\uDCA1 Consider guiding user to enable this permission in Settings")
                        NotificationHelper.markOverlayPermissionGuided(this)
                    }

                    // Show notification with full screen intent
                    val notificationId = NotificationHelper.showIncomingCallNotification(
                        context = this,
                        peerId = message.senderId,
                        callerName = message.senderName,
                        callerAvatar = message.exJson,
                        isVideo = isVideo,
                        createdAtMs = callCreatedAtMs(message),
                        channelName = channel
                    )

                    // A positive id means the notification was posted; anything else is only
                    // logged.
                    if (notificationId > 0) {
                        Logger2.i("[TcpService] \u2705 Notification shown: id=$notificationId")
                    } else {
                        Logger2.e("[TcpService] \u274C Failed to show notification")
                    }
                } else {
                    // App is in foreground, play ringtone directly
                    NotificationHelper.startCallRingtone(this)
                    Logger2.i("[TcpService] \uD83D\uDCDE INCOMING CALL (foreground): from=${message.senderName}, peerId=${message.senderId}")
                    // startRetryLoop is called only in the foreground branch.
                    MainNavigator.startRetryLoop()
                }

                // Emitted for both foreground and background invites, after the pending call is
                // queued.
                MessageEventBus.emit(MessageEvent.RtcIncomingCall(
                    peerId = message.senderId,
                    peerName = message.senderName,
                    peerAvatar = message.exJson,
                    isVideo = isVideo,
                    createdAtMs = callCreatedAtMs(message),
                    channelName = channel,
                ))
            }
            // An accept removes the pending call without saving a call record, unlike the end
            // signals below.
            102 -> {
                val peerId = rtcPeerId(message)
                MainNavigator.takePendingIncomingCall(peerId)
                MessageEventBus.emit(MessageEvent.RtcAccepted(peerId))
            }
            // Types 103, 104 and 106 pass fixed text and a fixed result: "rejected" for 103 and
            // "missed" for the other two.
            103 -> handleRtcEndedSignal(message, "\u5BF9\u65B9\u5DF2\u62D2\u7EDD", "rejected")
            104 -> handleRtcEndedSignal(message, "\u5BF9\u65B9\u5DF2\u53D6\u6D88", "missed")
            // Type 105 uses its content as the text, with a fixed fallback when empty. It is
            // classed "missed" when the text contains the given token or "miss" in any case, and
            // "failed" otherwise. Content "Call Missed" gives "missed", and "busy" gives "failed".
            105 -> {
                val text = message.content.orEmpty().ifEmpty { "\u901A\u8BDD\u5931\u8D25" }
                val callResult = if (text.contains("\u672A\u63A5") || text.contains("miss", ignoreCase = true)) "missed" else "failed"
                handleRtcEndedSignal(message, text, callResult)
            }
            106 -> handleRtcEndedSignal(message, "\u5BF9\u65B9\u5DF2\u6302\u65AD", "missed")
        }
    }

    /**
     * Replays call signals found in pulled history, using only private chats and the types in
     * MessageTypeSet.g. They are sorted by timestamp, then messageId, so a later end signal
     * removes an invite queued just before it. For example, an invite from peer 7 followed by a
     * 104 from 7 is queued, then taken and recorded, leaving nothing pending.
     */
    private fun handleRtcSignalingFromHistory(messages: List<MessageBean>) {
        val rtcMessages = messages
            .filter { it.chatType == 1 && it.messageType in MessageTypeSet.g }
            .sortedWith(compareBy<MessageBean> { it.timestamp }.thenBy { it.messageId })
        if (rtcMessages.isEmpty()) return

        var hasFreshIncomingCall = false
        rtcMessages.forEach { message ->
            when (message.messageType) {
                100, 101 -> {
                    // Own invites are skipped, and so are stale ones, so an old invite in history
                    // never rings.
                    if (message.senderId == credProvider.userId || !isFreshIncomingCall(message)) return@forEach
                    val channel = message.content?.substringBefore("|").orEmpty()
                    MainNavigator.enqueueIncomingCall(
                        peerId = message.senderId,
                        callerName = message.senderName,
                        callerAvatar = message.exJson,
                        isVideo = message.messageType == 101,
                        createdAtMs = callCreatedAtMs(message),
                        channelName = channel,
                    )
                    hasFreshIncomingCall = true
                }
                // An accept in history only removes the pending call; no event is emitted here.
                102 -> MainNavigator.takePendingIncomingCall(rtcPeerId(message))
                103 -> handleRtcEndedSignal(message, "\u5BF9\u65B9\u5DF2\u62D2\u7EDD", "rejected")
                104 -> handleRtcEndedSignal(message, "\u5BF9\u65B9\u5DF2\u53D6\u6D88", "missed")
                105 -> {
                    val text = message.content.orEmpty().ifEmpty { "\u901A\u8BDD\u5931\u8D25" }
                    val callResult = if (text.contains("\u672A\u63A5") || text.contains("miss", ignoreCase = true)) "missed" else "failed"
                    handleRtcEndedSignal(message, text, callResult)
                }
                106 -> handleRtcEndedSignal(message, "\u5BF9\u65B9\u5DF2\u6302\u65AD", "missed")
            }
        }

        // One RtcIncomingCall is emitted for whatever call is still pending after the replay. This
        // happens only if this batch queued a fresh invite, so a call pending from earlier is not
        // re-announced by a batch without one.
        val pending = MainNavigator.getPendingIncomingCall()
        if (hasFreshIncomingCall && pending != null) {
            MessageEventBus.emit(MessageEvent.RtcIncomingCall(
                peerId = pending.peerId,
                peerName = pending.callerName,
                peerAvatar = pending.callerAvatar,
                isVideo = pending.isVideo,
                createdAtMs = pending.createdAtMs,
                channelName = pending.channelName,
            ))
            // Only the foreground starts the retry loop here. Unlike the live path, no
            // notification or ringtone is started from history.
            if (!AppLifecycleObserver.isInBackground) {
                MainNavigator.startRetryLoop()
            }
        }
    }

    /**
     * onMessage calls this for every stored non-signal message, so it keeps the private chat
     * overview row up to date. Group chats and a non-positive peerId return at once.
     */
    private suspend fun upsertCallRecordChat(message: MessageBean, peerName: String?, peerAvatar: String?) {
        val peerId = message.peerId
        val isPrivate = message.chatType == 1 && peerId > 0
        if (!isPrivate) return
        val chatId = peerId.toString()
        val chatRepo = localChatRepo

        val existing = chatRepo.getByFriendId(chatId)
        // Name fallback chain: the given peerName, then the receiver's name when the user sent the
        // message, otherwise the sender's name, then the peer id as text.
        val chatName = peerName.takeIf { !it.isNullOrBlank() } ?: let {
            if (message.senderId == DataCenter.myUserId) message.receiverName else message.senderName
        }.takeIf { !it.isNullOrBlank() } ?: peerId.toString()
        // The sender's avatar is used only when the sender is the peer. An own message never puts
        // the user's avatar on the chat.
        val safeAvatar = peerAvatar.takeIf { !it.isNullOrBlank() } ?: if (message.senderId == peerId) {
            message.senderAvatar?.takeIf { it.isNotBlank() }
        } else {
            null
        }
        // A new row gets the id "1_" plus the peer id and a count of 0. An existing row is reused
        // as it is.
        val chat = existing ?: ChatBean(
            "1_$peerId",
            chatId,
            0L,
            1,
            chatId,
            null,
            null,
            chatName,
            chatName,
            null,
            safeAvatar,
            num = 0
        )
        // The last-message fields come from this message, and blank content becomes a placeholder
        // label. seq, nonce and messageId are kept from the existing row, and num goes through
        // IdParser.parseInt.
        val updated = chat.copy(
            seq = chat.seq,
            sendId = message.senderId.toString(),
            sendNickname = message.senderName,
            content = message.content.ifBlank { "[通话记录]" },
            type = message.messageType,
            sendTime = message.timestamp,
            nonce = chat.nonce,
            messageId = chat.messageId,
            num = IdParser.parseInt(chat.num)
        )
        chatRepo.upsert(updated)
    }

    /**
     * Only a positive messageId is cleared. Errors are logged and not rethrown, so onUndo's
     * handling finishes either way.
     */
    private fun clearNotificationForRecalledMessage(message: MessageBean) {
        try {
            if (message.messageId > 0) {
                NotificationHelper.clearNotificationByMessageId(this, message.messageId)
            }
            Logger2.d("[TcpService] clearNotificationForRecalledMessage: messageId=${message.messageId}, chatType=${message.chatType}, peerId=${message.peerId}")
        } catch (e: Exception) {
            Logger2.e(e, "[TcpService] clearNotificationForRecalledMessage failed")
        }
    }

    private fun clearNotificationsForRecalledMessages(messageIds: List<Long>) {
        try {
            for (messageId in messageIds) {
                if (messageId > 0) {
                    NotificationHelper.clearNotificationByMessageId(this, messageId)
                }
            }
            Logger2.d("[TcpService] clearNotificationsForRecalledMessages: count=${messageIds.size}")
        } catch (e: Exception) {
            Logger2.e(e, "[TcpService] clearNotificationsForRecalledMessages failed")
        }
    }

    /**
     * Builds the persistent service notification. The title is the configured app name and the
     * text is the given string, both passed through limitCharSequenceLength.
     */
    private fun buildNotif(text: String): Notification {
        val builder = NotificationBuilder(this, CHANNEL_ID)
        builder.notification.icon = R.mipmap.app_logo_round
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(SiteManager.bwConfig.appName)
        builder.contentText = NotificationBuilder.limitCharSequenceLength(text)
        builder.setFlag(2, true)
        return builder.build()
    }

    /**
     * Any timeout already running for the nonce is cancelled first, so a resend restarts the
     * clock. Types in MessageTimeoutTypes wait 8 s and all others 5 s. When the job fires, it acts
     * only if it still owns the map entry. An ack, undo or destroy that removed the entry first
     * leaves the row untouched; otherwise the row is set to status 3 and SendTimeout is emitted.
     */
    private fun startMessageTimeout(nonce: Long, messageType: Int, chatType: Int, peerId: Long) {
        cancelMessageTimeout(nonce)
        val timeoutMs = if (messageType in MessageTimeoutTypes.types) 8000L else 5000L
        val job = scope.launch {
            delay(timeoutMs)
            if (pendingTimeouts.remove(nonce) != null) {
                Logger2.e("[TcpService] Message timeout: nonce=$nonce, timeout=${timeoutMs}ms")
                localMsgRepo.updateMessageStatus(nonce, 3)
                MessageEventBus.emit(MessageEvent.SendTimeout(nonce, chatType, peerId))
            }
        }
        // The entry is stored after launch. This is in place well before the job checks it,
        // because the job first waits at least 5 s.
        pendingTimeouts[nonce] = Triple(job, chatType, peerId)
    }

    /**
     * An unknown nonce is a no-op. Removing the entry is what stops a job that is already waking
     * from acting.
     */
    private fun cancelMessageTimeout(nonce: Long) {
        val pairTriple = pendingTimeouts.remove(nonce) ?: return
        pairTriple.first.cancel()
        Logger2.d("[TcpService] Message timeout cancelled: nonce=$nonce")
    }

    /**
     * Returns the stored text unchanged when it is empty, when chatType is 6, when no session key
     * is set, or when decryption throws. Group messages (chatType 2) use the sender's
     * senderEncryptMd5 as the key if present, and fall back to the session key.
     */
    private fun decryptIncomingContent(msg: MessageBase): String {
        if (msg.content.isEmpty()) return msg.content
        if (msg.chatType == 6) return msg.content // chatType 6 不加密
        val key = DataCenter.sessionKey ?: return msg.content
        return try {
            val decryptKey = if (msg.chatType == 2) {
                msg.senderEncryptMd5.takeIf { it.isNotEmpty() } ?: key
            } else {
                key
            }
            MessageCipher.decrypt(msg.content, decryptKey)
        } catch (e: Exception) {
            Logger2.w(e, "[TcpService] 消息解密失败, 返回原文: ${msg.content}")
            msg.content
        }
    }

    /**
     * The same skip cases as decryption return the request unchanged. A cipher failure is
     * rethrown, and onStartCommand turns it into a failed row instead of sending.
     */
    private fun encryptOutgoingProto(req: MessageBase): MessageBase {
        if (req.chatType == 6) return req // chatType 6 不加密
        val key = DataCenter.sessionKey ?: return req
        if (req.content.isEmpty()) return req
        return try {
            val encryptedContent = MessageCipher.encrypt(req.content, key)
            req.toBuilder().setContent(encryptedContent).build()
        } catch (e: Exception) {
            Logger2.e(e, "[TcpService] 消息加密失败, 取消发送")
            throw e
        }
    }

    /**
     * Returns null, so the service cannot be bound; it is driven only by start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * The order matters here. instance is set first so the companion sees the service, and stuck
     * rows are recovered. The channel must exist before startForeground posts to it, and the
     * connection starts last, once network monitoring is in place.
     */
    override fun onCreate() {
        super.onCreate()
        instance = this
        recoverStuckMessages()
        createChannel()
        val initialPending: Notification = buildNotif("\u901a\u4fe1\u670d\u52a1")
        // Id 2001 equals NOTIF_ID, so the foreground cycle replaces this same notification.
        startForeground(2001, initialPending)
        scheduleForegroundCycle()

        // 初始化网络监控
        val monitor: NetworkMonitor = NetworkMonitor(
            context = this,
            onAvailable = {
                Logger2.i("[TcpService] Network available -> forceReconnect()")
                tcp.forceReconnect()
            },
            onLost = { }
        )
        val cm: ConnectivityManager = monitor.connectivityManager
        Logger2.d("[NetworkMonitor] register")
        // With no active network, monitor.available keeps whatever default NetworkMonitor gives
        // it. With a network, it is true only when that network has both internet and validated
        // capabilities.
        val net = cm.activeNetwork
        if (net != null) {
            val caps = cm.getNetworkCapabilities(net)
            val hasInternet = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            val hasValidated = caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
            monitor.available = hasInternet && hasValidated
            Logger2.d("[NetworkMonitor] Initial state: available=${monitor.available}")
        }
        // Each network that becomes available triggers tcp.forceReconnect through onAvailable.
        cm.registerDefaultNetworkCallback(monitor.callback)
        networkMonitor = monitor

        // This first access builds the socket manager from the URL configured at this moment.
        val socket = tcp
        socket.scope.launch { socket.connect() }
    }

    companion object {
        private const val CHANNEL_ID = "tcp_channel"
        private const val NOTIF_ID = 2001
        private const val HISTORY_DEBUG_TAG = "HistoryDebug"
        private const val HISTORY_DEBUG_CHUNK_SIZE = 3000

        private const val ACTION_CONNECT = "TCP_CONNECT"
        private const val ACTION_DISCONNECT = "TCP_DISCONNECT"
        internal const val ACTION_PULL_MESSAGES = "TCP_PULL_MESSAGES"
        private const val ACTION_READ_MESSAGES = "TCP_READ_MESSAGES"
        private const val ACTION_SEND = "TCP_SEND"
        private const val ACTION_SEND_MESSAGES = "TCP_SEND_MESSAGES"
        private const val EXTRA_DATA = "DATA"

        /**
         * Starts the service only while the app is in the foreground. In the background the call
         * is skipped and only logged, and a start failure is logged rather than thrown.
         */
        fun startConnect(ctx: Context) {
            val intent = Intent(ctx, TcpService::class.java).apply { action = ACTION_CONNECT }
            try {
                if (!AppLifecycleObserver.isInBackground) {
                    ContextCompat.startForegroundService(ctx, intent)
                } else {
                    Logger2.w("[TcpService] connect skipped: app is in background")
                }
            } catch (e: Exception) {
                Logger2.e(e, "[TcpService] startForegroundService failed")
            }
        }

        /**
         * Starts the service if none is running, subject to startConnect's foreground check. A
         * running service that is not Connected is forced to reconnect; a connected one is left
         * alone.
         */
        fun ensureConnected(ctx: Context) {
            val svc = instance
            if (svc == null) {
                Logger2.i("[TcpService] ensureConnected: service not running, starting service")
                startConnect(ctx)
                return
            }

            if (svc.tcp.currentState !is ConnectionState.Connected) {
                Logger2.i("[TcpService] ensureConnected: socket not connected, triggering forceReconnect")
                svc.tcp.forceReconnect()
            }
        }

        /**
         * Returns false when no service is running.
         */
        fun isConnected(): Boolean = instance?.tcp?.currentState is ConnectionState.Connected

        /**
         * Copies the bean into a MessageBase with plain content. Encryption happens later, in
         * onStartCommand, only when the socket is connected.
         */
        fun sendMessage(ctx: ContextWrapper, message: MessageBean) {
            val req = MessageBase.newBuilder()
                .setNonce(message.nonce)
                .setMessageId(message.messageId)
                .setMessageType(message.messageType)
                .setChatType(message.chatType)
                .setSenderId(message.senderId)
                .setSenderName(message.senderName)
                .setSenderEncryptMd5(message.senderEncryptMd5)
                .setReceiverId(message.receiverId)
                .setReceiverName(message.receiverName)
                .setReceiverEncryptMd5(message.receiverEncryptMd5)
                .setContent(message.content)
                .setCiteMessageId(message.citeMessageId)
                .setTimestamp(message.timestamp)
                .setAtUserIds(message.atUserIds)
                .setExJson(message.exJson)
                .addAllRecvIds(message.recvIds)
                .build()

            sendAction(ctx, ACTION_SEND_MESSAGES, req.toByteArray())
        }

        /**
         * A reconnect is requested when the socket is down, but the intent is still sent at once
         * without waiting. For ACTION_SEND_MESSAGES, a message that arrives while disconnected is
         * stored with status 0 and resent after the next online ack.
         */
        fun sendAction(ctx: ContextWrapper, action: String, data: ByteArray) {
            if (!isConnected()) {
                Logger2.w("[TcpService] sendType while disconnected, action=$action, starting/reconnecting service")
                ensureConnected(ctx)
            }

            val intent = Intent(ctx, TcpService::class.java).apply {
                this.action = action
                putExtra(EXTRA_DATA, data)
            }
            try {
                ContextCompat.startForegroundService(ctx, intent)
            } catch (e: Exception) {
                // Retries with a plain start when the foreground start throws; the failure is
                // still logged.
                ctx.startService(intent)
                Logger2.e(e, "[TcpService] startForegroundService failed for action=$action")
            }
        }

        /**
         * Volatile, so a value set on the main thread in onCreate or onDestroy is visible to
         * callers on other threads.
         */
        @Volatile
        var instance: TcpService? = null
            private set
    
    }

    /**
     * Low importance keeps the service notification quiet. Calling this on every onCreate with the
     * same CHANNEL_ID reuses the existing channel.
     */
    private fun createChannel() {
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            "TCP \u8FDE\u63A5",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "\u7EF4\u6301\u4E0E\u670D\u52A1\u5668\u7684\u5B9E\u65F6 TCP \u8FDE\u63A5"
        }
        nm.createNotificationChannel(channel)
    }

    /**
     * Dispatches on the intent action. A null intent or an unknown action does nothing.
     * START_STICKY asks the system to recreate the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_CONNECT -> {
                val socket = tcp
                socket.scope.launch { socket.connect() }
            }

            ACTION_DISCONNECT -> tcp.scope.launch { tcp.disconnect("manual") }

            // Raw frames are queued as given, with no encryption or status row.
            ACTION_SEND -> {
                val bytes = intent.getByteArrayExtra(EXTRA_DATA)
                if (bytes != null) {
                    tcp.enqueueFrame(bytes)
                }
            }

            ACTION_SEND_MESSAGES -> {
                val bytes = intent.getByteArrayExtra(EXTRA_DATA)
                if (bytes != null) {
                    val req = MessageBase.parseFrom(bytes)
                    // While disconnected, the message is stored with status 0, and
                    // sendPendingMessages resends it after the next online ack.
                    if (tcp.currentState !is ConnectionState.Connected) {
                        scope.launch { localMsgRepo.upsert(req, 0) }
                    } else {
                        val reqToSend = try {
                            encryptOutgoingProto(req)
                        } catch (e: Exception) {
                            null
                        }
                        // A failed encryption is stored with status 3 and reported as SendTimeout,
                        // so the sender sees a failure without any frame going out.
                        if (reqToSend == null) {
                            scope.launch {
                                localMsgRepo.upsert(req, 3)
                                MessageEventBus.emit(MessageEvent.SendTimeout(req.nonce, req.chatType, req.receiverId))
                            }
                        } else {
                            // The Command carries the encrypted body, while the local row stores
                            // the plain request.
                            val cmd = Command.newBuilder()
                                .setType(301)
                                .setUserId(credProvider.userId)
                                .setTenantId(1)
                                .setClient(31)
                                .addBody(reqToSend.toByteString())
                                .build()
                            // The -1 row is written before the frame goes out, so the ack finds it.
                            scope.launch { localMsgRepo.upsert(req, -1); tcp.sendCommand(cmd) }
                            // The timeout starts right after the send is launched. onMessageAck or
                            // onUndo cancel it by the same nonce.
                            startMessageTimeout(req.nonce, req.messageType, req.chatType, req.receiverId)
                        }
                    }
                }
            }

            // Requests a page of history.
            ACTION_PULL_MESSAGES -> {
                val bytes = intent.getByteArrayExtra(EXTRA_DATA)
                if (bytes != null) {
                    val pull = MessagesReq.parseFrom(bytes)
                    // The taskId is stored with its chat type and receiver, so onMessagesResult
                    // can attribute the reply even when the reply has no bodies. The entry is
                    // removed there.
                    taskCtx[pull.taskId.toLong()] = Pair(pull.chatType, pull.receiverId)
                    val cmd = Command.newBuilder()
                        .setType(312)
                        .setUserId(credProvider.userId)
                        .setTenantId(1)
                        .setClient(31)
                        .addBody(pull.toByteString())
                        .build()
                    tcp.sendCommand(cmd)
                }
            }

            // Sends a read receipt; nothing is stored locally here.
            ACTION_READ_MESSAGES -> {
                val bytes = intent.getByteArrayExtra(EXTRA_DATA)
                if (bytes != null) {
                    val read = MessageRead.parseFrom(bytes)
                    val cmd = Command.newBuilder()
                        .setType(401)
                        .setUserId(credProvider.userId)
                        .setTenantId(1)
                        .setClient(31)
                        .addBody(read.toByteString())
                        .build()
                    tcp.sendCommand(cmd)
                }
            }
        }
        return START_STICKY
    }

    /**
     * Resends the rows left at status 0, one by one, once the server confirms the session.
     */
    override fun onOnlineAck(cmd: Command) {
        Logger2.i("[TcpService] online ack type=${cmd.type}")
        scope.launch { sendPendingMessages() }
    }

    /**
     * Parses the first body as a Result. Code "6004" is ignored. Codes 6003, 6005, 6006 and 6007
     * each map to a message, set MainNavigator.inCallFlag and emit ForcedOffline. Any other code
     * emits nothing, and a parse error is only logged.
     */
    override fun onOfflineAck(cmd: Command) {
        Logger2.i("[TcpService] offline ack type=${cmd.type}")
        try {
            val body = ResultOuterClass.Result.parseFrom(cmd.getBody(0))
            val code = body.errorCode
            if (code == "6004") return
            val msg = when (code) {
                "6005" -> "您已被管理员封号，请联系管理员"
                "6006" -> "您已被管理员强制下线，请重新登录"
                "6007" -> "该账号已注销"
                "6003" -> "帐号在别的设备登录"
                else -> ""
            }
            if (msg.isNotEmpty()) {
                MainNavigator.inCallFlag = true
                MessageEventBus.emit(MessageEvent.ForcedOffline(msg))
            }
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            Logger2.e("InvalidProtocolBufferException异常" + e.message)
        }
    }

    override fun onError(cmd: Command) {
        Logger2.e("[TcpService] error type=${cmd.type}")
    }

    /**
     * Marks messages in the chat as read up to the given messageId, then emits ReadComing.
     * Failures inside the coroutine are logged.
     */
    override fun onRead(cmd: Command) {
        Logger2.i("[TcpService] read")
        val read = MessageRead.parseFrom(cmd.getBody(0))
        val messageRead = MessageBean_FromProtoRead(read, credProvider.userId)
        scope.launch {
            try {
                localMsgRepo.markReadUpTo(
                    chatType = messageRead.chatType,
                    peerId = messageRead.peerId,
                    upToMessageId = messageRead.messageId
                )
                MessageEventBus.emit(MessageEvent.ReadComing(messageRead))
            } catch (e: Throwable) {
                Logger2.e(e, "[TcpService] save/emit failed for msgId=${messageRead.messageId}")
            }
        }
    }

    /**
     * Handled the same way as onRead: messages are marked read up to the given messageId and
     * ReadComing is emitted.
     */
    override fun onReadAck(cmd: Command) {
        Logger2.i("[TcpService] read ack")
        val read = MessageRead.parseFrom(cmd.getBody(0))
        val messageRead = MessageBean_FromProtoRead(read, credProvider.userId)
        scope.launch {
            try {
                localMsgRepo.markReadUpTo(
                    chatType = messageRead.chatType,
                    peerId = messageRead.peerId,
                    upToMessageId = messageRead.messageId
                )
                MessageEventBus.emit(MessageEvent.ReadComing(messageRead))
            } catch (e: Throwable) {
                Logger2.e(e, "[TcpService] save/emit failed for msgId=${messageRead.messageId}")
            }
        }
    }

    /**
     * Sends the ack with type 3019 before any filtering, so even messages dropped below are
     * acknowledged. A nonce of 0 is replaced with the messageId, so the row always has a nonce to
     * merge on.
     */
    override fun onMessage(msg: MessageBase, raw: Command) {
        val plainContent = decryptIncomingContent(msg)
        Logger2.i(
            "[TcpService] message arrived id=${msg.messageId} chatType=${msg.chatType} content=${plainContent.take(50)}"
        )

        // ack the received message to the server
        val ackCmd = Command.newBuilder()
            .setType(3019)
            .setUserId(credProvider.userId)
            .setTenantId(1)
            .setClient(31)
            .addBody(msg.toByteString())
            .build()
        tcp.sendCommand(ackCmd)

        val bean = MessageBean_FromProto(msg, credProvider.userId).copy(content = plainContent)
        // For example, messageId 55 with nonce 0 is stored with nonce 55.
        val beanWithPlain = if (bean.nonce == 0L) bean.copy(nonce = bean.messageId) else bean
        // Only signals sent by or to this user are acted on.
        val isRtcSignal = msg.chatType == 1 && msg.messageType in MessageTypeSet.g
        // A private message is dropped unless it is addressed to the user, or is a call signal the
        // user sent or received. With the user's id as 5, a message to 5 is kept and one to 8 is
        // dropped.
        val isRtcForMe = isRtcSignal && (msg.senderId == credProvider.userId || msg.receiverId == credProvider.userId)
        // 群聊消息：receiverId 为群组 ID，不需要验证，直接处理
        // 单聊消息：receiverId 必须是用户 ID
        if (msg.chatType == 1 && msg.receiverId != credProvider.userId && !isRtcForMe) {
            return
        }
        // Every kept message is stored with status 2 first. Signals then go only to the call
        // handler. Type 99 is stored with no chat update and no event. All other messages update
        // the chat overview and emit MessageComing.
        scope.launch {
            localMsgRepo.upsert(beanWithPlain, 2)
            Logger2.d("[TcpService] 保存收到的消息 msgId=${beanWithPlain.messageId} peerId=${beanWithPlain.peerId}")
            if (isRtcSignal) {
                if (isRtcForMe) {
                    handleRtcSignaling(beanWithPlain)
                }
            } else if (msg.messageType != 99) {
                upsertCallRecordChat(beanWithPlain, null, null)
                MessageEventBus.emit(MessageEvent.MessageComing(beanWithPlain))
                Logger2.i("[TcpService] 消息处理完成 msgId=${beanWithPlain.messageId} peerId=${beanWithPlain.peerId}")
            }
        }
    }


    /**
     * Cancels the send timeout for the recalled message, so a recalled pending message is never
     * marked timed out.
     */
    override fun onUndo(undo: UndoMessageBase, raw: Command) {
        Logger2.i("[TcpService] undo message for id=${undo.base.messageId} code=${undo.undoCode}")

        cancelMessageTimeout(undo.base.nonce)

        val plainContent = decryptIncomingContent(undo.base)
        val message = MessageBean_FromProto(undo.base, credProvider.userId).copy(content = plainContent)
        scope.launch {
            val nonce = message.nonce
            // A message without a positive messageId or nonce is skipped. One with only a nonce
            // emits the state change but is not written.
            val targetKey = when {
                message.messageId > 0 -> "message_id"
                nonce > 0 -> "nonce"
                else -> {
                    Logger2.e("[TcpService] undo skip: id and nonce invalid")
                    return@launch
                }
            }

            try {
                MessageEventBus.emit(MessageEvent.MessageStateChanged(message))
                if (targetKey == "message_id" && message.messageId > 0) {
                    // Merges the recalled message into the stored row, then clears its
                    // notification.
                    localMsgRepo.upsertAll(localMsgRepo.getAllMerged(listOf(message)))
                }
                clearNotificationForRecalledMessage(message)
            } catch (e: Exception) {
                Logger2.e(e, "[TcpService] onUndo local handling failed")
            }
        }
    }

    override fun onHeartbeat() {
        Logger2.d("[TcpService] heartbeat ok")
    }

    /**
     * Only logged; nothing is stored or emitted.
     */
    override fun onForward(cmd: Command) {
        // treat as weak notice: just log
        Logger2.i("[TcpService] forward (weak notice) type=${cmd.type}")
    }

    /**
     * Only logged; nothing is stored or emitted.
     */
    override fun onLastMessageResult(res: LastMessageResult, raw: Command) {
        Logger2.i("[TcpService] last message result receiver=${res.receiverId} id=${res.messageId}")
    }

    /**
     * The timeout is cancelled first, so the timeout job finds no entry and cannot set status 3
     * after the ack.
     */
    override fun onMessageAck(msg: MessageBase, raw: Command) {
        Logger2.i("[TcpService] message ack for id=${msg.messageId}")
        cancelMessageTimeout(msg.nonce)

        val plainContent = decryptIncomingContent(msg)
        val message = MessageBean_FromProto(msg, credProvider.userId).copy(content = plainContent)
        scope.launch {
            // Merged by nonce, the local row takes the messageId assigned by the server.
            localMsgRepo.upsertAll(localMsgRepo.getAllMergedByNonce(listOf(message)))
            MessageEventBus.emit(MessageEvent.MessageStateChanged(message))
        }
    }

    /**
     * HistoryBack is emitted before any processing. ids and bodies are paired by index, and the
     * loop stops at the shorter list, so with 5 ids and 4 bodies only 4 messages are read.
     */
    override fun onMessagesResult(res: MessagesResult, raw: Command) {
        MessageEventBus.emit(MessageEvent.HistoryBack)
        val ids = res.messageIdsList
        val bodies = res.bodysList
        if (ids.size != bodies.size) {
            Logger2.w("[TcpService] messages result size mismatch ids=${ids.size} bodies=${bodies.size}")
        }
        // Without a stored context, the chat is inferred from the first body. A private body sent
        // by the user to user 9 gives peer 9, a private body received from 9 also gives 9, and a
        // group body gives its receiverId.
        val ctx = taskCtx.remove(res.taskId)
        val ctxChatType = ctx?.first ?: (bodies.firstOrNull()?.chatType ?: 0)
        val ctxPeerId = ctx?.second ?: (bodies.firstOrNull()?.let { b ->
            if (b.chatType == 1) {
                if (b.senderId == credProvider.userId) b.receiverId else b.senderId
            } else b.receiverId
        } ?: 0L)

        Logger2.tag(HISTORY_DEBUG_TAG).i(
            "[TcpService] onMessagesResult taskId=%d ids=%d bodies=%d beginMessageId=%d rawType=%d ctxChatType=%d ctxPeerId=%d",
            res.taskId,
            ids.size,
            bodies.size,
            res.beginMessageId,
            raw.type,
            ctxChatType,
            ctxPeerId
        )

        val decodedMessages = mutableListOf<MessageBean>()
        val messageSignals = mutableListOf<MessageBean>()
        for (i in 0 until minOf(ids.size, bodies.size)) {
            val msg = bodies[i]
            val plainContent = decryptIncomingContent(msg)
            Logger2.w("[TcpService] messages body=$plainContent")
            // bodies 才是真正的 MessageBase，在 bodies 里获取信息并转换成 MessageBean
            val messageBean = MessageBean_FromProto(bodies[i], credProvider.userId).copy(content = plainContent)
            // Types in MessageTypeSet.e are set aside. They are only logged and never stored.
            if (messageBean.messageType in MessageTypeSet.e) {
                messageSignals.add(messageBean)
            } else {
                decodedMessages.add(messageBean)
            }
        }

        // The others are sorted by messageId before the call replay and the writes.
        val orderedMessages = decodedMessages
            .sortedBy { it.messageId }

        logHistoryMessages("[TcpService] decodedMessages", orderedMessages)
        if (messageSignals.isNotEmpty()) {
            logHistoryMessages("[TcpService] filteredGovernMessages", messageSignals)
        }

        handleRtcSignalingFromHistory(orderedMessages)

        // Prefers the smallest id in ids, then the server's beginMessageId, then the first sorted
        // message. The value is used only in the log below.
        val beginMessageId: Long = when {
            ids.isNotEmpty() -> ids.minOrNull() ?: 0L
            res.beginMessageId != 0L -> res.beginMessageId
            else -> orderedMessages.firstOrNull()?.messageId ?: 0L
        }

        // The rows are written one after another with status 2, each merged with any row already
        // stored.
        scope.launch {
            orderedMessages.forEach {
                localMsgRepo.upsert(it, 2)
            }
            Logger2.i(
                "[TcpService] 写入拉取历史消息结束，准备合并会话 数量=${orderedMessages.size}"
            )

            Logger2.i(
                "[TcpService] 拉取历史消息结果=${orderedMessages.size} fromId=$beginMessageId ctx=$ctxChatType/$ctxPeerId"
            )
        }
    }

    /**
     * Serializes the whole list to JSON for the history debug tag.
     */
    private fun logHistoryMessages(prefix: String, messages: List<MessageBean>) {
        logHistoryText("$prefix size=${messages.size}", GsonProvider.gson.toJson(messages))
    }

    /**
     * Splits text into 3000-character pieces, so 7000 characters log as chunks 1/3, 2/3 and 3/3,
     * the last one 1000 long. Blank text logs a single "<empty>" line.
     */
    private fun logHistoryText(prefix: String, text: String) {
        if (text.isBlank()) {
            Logger2.tag(HISTORY_DEBUG_TAG).d("%s <empty>", prefix)
            return
        }

        val chunks = text.chunked(HISTORY_DEBUG_CHUNK_SIZE)
        chunks.forEachIndexed { index, chunk ->
            Logger2.tag(HISTORY_DEBUG_TAG).d(
                "%s chunk=%d/%d %s",
                prefix,
                index + 1,
                chunks.size,
                chunk
            )
        }
    }

    /**
     * Values under 10_000_000_000 are treated as seconds and scaled to milliseconds. For example,
     * 1_500 becomes 1_500_000, while 20_000_000_000 is kept as milliseconds. Zero or negative
     * values become 0.
     */
    private fun normalizeTimestampMs(value: Long): Long = when {
        value <= 0L -> 0L
        value < 10_000_000_000L -> value * 1000L // seconds
        else -> value                              // ms
    }

    /**
     * Called by the system when the foreground service's time limit is reached. The cycle is
     * stopped, the notification removed and the service stopped; onDestroy then does the rest of
     * the cleanup.
     */
    override fun onTimeout(foregroundServiceType: Int) {
        super.onTimeout(foregroundServiceType)
        Logger2.w("[TcpService] System foreground timeout reached (type=$foregroundServiceType)")
        foregroundCycleJob?.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }
    /**
     * Runs only on API 34 and above. After 21_000_000 ms, which is 5 h 50 min, foreground mode is
     * stopped and started again, and the next cycle is scheduled. If restarting throws, the
     * service stops.
     */
    private fun scheduleForegroundCycle() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        foregroundCycleJob?.cancel()
        foregroundCycleJob = scope.launch {
            val cycleDuration = 21_000_000L
            delay(cycleDuration)
            Logger2.i("[TcpService] Cycling foreground to reset dataSync timeout")
            try {
                stopForeground(STOP_FOREGROUND_REMOVE)
                startForeground(NOTIF_ID, buildNotif("通信服务"))
                scheduleForegroundCycle()
            } catch (e: Exception) {
                Logger2.e(e, "[TcpService] Foreground cycle failed, stopping service")
                stopSelf()
            }
        }
    }

    /**
     * The order matters here. instance is cleared before cleanup, so the companion stops routing
     * to this service, and the network callback is unregistered. Timeouts are cancelled so none
     * writes status 3 afterwards. The disconnect is launched before the service scope itself is
     * cancelled.
     */
    override fun onDestroy() {
        foregroundCycleJob?.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)

        instance = null
        networkMonitor?.let {
            Logger2.d("[NetworkMonitor] unregister")
            it.connectivityManager.unregisterNetworkCallback(it.callback)
        }
        pendingTimeouts.values.forEach { it.first.cancel() }
        pendingTimeouts.clear()
        tcp.scope.launch { tcp.disconnect("service destroy") }
        scope.coroutineContext.cancel()
        super.onDestroy()
    }


    /**
     * Each status 0 row goes back through sendMessage and onStartCommand, which stores it as -1
     * again and starts its timeout. Rows are spaced 100 ms apart, and the loop stops at the first
     * sign of disconnection, leaving the rest at status 0.
     */
    private suspend fun sendPendingMessages() {

        val pendingMessages = localMsgRepo.getMessagesByStatus(0)

        if (pendingMessages.isEmpty()) {
            Logger2.d("[TcpService] 无待发送消息")
            return
        }

        Logger2.i("[TcpService] 发送 ${pendingMessages.size} 条待发送消息")

        for (message in pendingMessages) {
            if (tcp.currentState !is ConnectionState.Connected) {
                Logger2.w("[TcpService] 连接断开，停止发送队列")
                break
            }

            sendMessage(this@TcpService, message)

            delay(100)
        }
    }

    /**
     * 恢复卡在 SENDING 状态的消息
     */
    private fun recoverStuckMessages() {
        // Runs at service creation. Rows left at -1 for more than 60 s become status 4 and are
        // reported as SendTimeout. Newer rows go back to 0 and are resent after the next online
        // ack. A row 90 s old fails, and one 30 s old is queued again.
        scope.launch {
            val stuckMessages = localMsgRepo.getMessagesByStatus(-1)
            val now = System.currentTimeMillis()

            for (message in stuckMessages) {
                if (now - message.timestamp > 60000) {
                    localMsgRepo.updateMessageStatus(message.nonce, 4)
                    Logger2.w("[TcpService] 恢复超时消息为 FAILED: ${message.nonce}")
                    MessageEventBus.emit(MessageEvent.SendTimeout(message.nonce, message.chatType, message.peerId))
                } else {
                    localMsgRepo.updateMessageStatus(message.nonce, 0)
                    Logger2.i("[TcpService] 恢复消息到待发送队列: ${message.nonce}")
                }
            }
        }
    }
}

/** A received message stored with status, merged with the row it may already have. */
private suspend fun LocalMessageRepository.upsert(message: MessageBean, status: Int) =
    upsertAll(getAllMerged(listOf(message.copy(status = status))))

/** An outgoing message stored with status, as StartCommandUpsertCoroutine does it. */
private suspend fun LocalMessageRepository.upsert(message: MessageBase, status: Int) =
    upsertAll(listOf(MessageBean_FromProto(message, DataCenter.myUserId).copy(status = status)))
