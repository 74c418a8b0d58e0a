package com.im.yxt.jpush

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings

import cn.jpush.android.api.JPushInterface

import com.calnovo.resource.R

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

import unnamed.ChannelCompat
import unnamed.Logger2
import unnamed.NotificationBuilder
import unnamed.StringUtils

/**
 * Android Native Notification Helper
 * 
 * Handles:
 * - Message notifications per conversation
 * - Incoming call notifications with full-screen intent
 * - Call ringtone and vibration with auto-cancel
 * - Notification channels and overlay permission guidance
 * 
 * Usage:
 *   示例：收到消息时显示特定会话的消息通知
 *   NotificationHelper.showMessageNotification(context, chatType, peerId, messageId, senderName, messageType, content)
 *   
 *   示例：收到通话邀请时显示来电通知
 *   NotificationHelper.showIncomingCallNotification(context, peerId, callerName, callerAvatar, isVideo, createdAtMs)
 */
object NotificationHelper {
    
    private const val TAG = "NotificationHelper"
    
    // Call notification channel ID
    private const val CALL_CHANNEL_ID = "im_call_channel"
    
    // Message notification channel ID
    private const val MSG_CHANNEL_ID = "im_message_channel"
    
    // Extras keys for conversation info
    const val EXTRA_CHAT_TYPE = "chatType"
    /**
     * These keys name both the intent extras and the JSON fields read by parseConversationInfo, so
     * renaming one changes both.
     */
    const val EXTRA_PEER_ID = "peerId"
    const val EXTRA_MESSAGE_ID = "messageId"
    const val EXTRA_SENDER_ID = "senderId"
    
    // Preferences for permission guidance
    private const val PREF_NAME = "notification_permission_prefs"
    private const val PREF_KEY_OVERLAY_PERMISSION_SHOWN = "overlay_permission_shown_date"
    
    // Ringtone player for call notifications with auto-cancel
    private var callRingtonePlayer: android.media.MediaPlayer? = null
    private var callVibrator: Vibrator? = null
    private var ringtoneStartTime: Long = 0L // Track when ringtone started
    private var autoCancelJob: Job? = null // Job for auto-cancel timer using coroutines
    /**
     * This is 70 seconds, the ceiling on ringing when no one answers or rejects.
     */
    private const val MAX_RINGTONE_DURATION_MS = 70000L // 70 seconds
    
    /**
     * Ensure notification channel exists
     */
    fun ensureMessageChannel(context: Context) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Once a channel exists, the system keeps its importance and vibration as the user left
        // them. Edits to the settings below reach only installs that have not created it yet.
        if (manager.getNotificationChannel(MSG_CHANNEL_ID) != null) return
        val channel = NotificationChannel(
            MSG_CHANNEL_ID,
            "消息通知",
            NotificationManager.IMPORTANCE_HIGH  // HIGH for heads-up notifications
        ).apply {
            description = "新消息提醒"
            enableVibration(true)
            setShowBadge(true)
        }
        
        manager.createNotificationChannel(channel)
    }
    
    /**
     * Generate unique notification ID based on chat type and peer ID
     * This ensures notifications from the same conversation group together
     */
    fun generateNotificationId(chatType: Int, peerId: Long): Int {
        // Any two keys with the same hash share one ID. Every message from one conversation reuses
        // this ID, so a new notification replaces the last one rather than stacking. For example,
        // chatType 1 and peerId 42 give the key "1_42".
        return "${chatType}_${peerId}".hashCode()
    }
    
    /**
     * Generate unique notification ID based on message ID
     */
    fun generateNotificationIdByMessageId(messageId: Long): Int {
        return "msg_$messageId".hashCode()
    }
    
    /**
     * Cancel all notifications
     */
    fun clearAllNotifications(context: Context) {
        try {
            // Use JPushInterface.clearAllNotifications to cancel all notifications (including JPush)
            JPushInterface.clearAllNotifications(context)
            
            // Also cancel all standard notifications via NotificationManager
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This removes the incoming call notification too, but it does not stop the ringtone
            // or vibration.
            manager.cancelAll()
            
            Logger2.i("$TAG clearAllNotifications")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG clearAllNotifications failed")
        }
    }

    /**
     * 清除特定的来电通知
     */
    fun clearIncomingCallNotification(context: Context, peerId: Long, stopRingtone: Boolean = false) {
        try {
            val key = "call_${peerId}"
            // The key must match the one in showIncomingCallNotification, or this cancels nothing.
            // Cancelling leaves the ringtone and vibration running unless stopRingtone is true.
            val notificationId = key.hashCode()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(notificationId)

            if (stopRingtone) {
                stopCallRingtone()
            }
            Logger2.i("$TAG clearIncomingCallNotification: peerId=$peerId, notificationId=$notificationId")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG clearIncomingCallNotification failed")
        }
    }
    
    /**
     * Clear specific JPush notification by notificationId
     * 
     * @param context Application context
     * @param notificationId JPush notification ID
     */
    fun clearJPushNotification(context: Context, notificationId: Int) {
        try {
            JPushInterface.clearNotificationById(context, notificationId)
            Logger2.i("$TAG clearJPushNotification: notificationId=$notificationId")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG clearJPushNotification failed")
        }
    }
    
    /**
     * Clear notification by message ID
     */
    fun clearNotificationByMessageId(context: Context, messageId: Long) {
        try {
            // Message notifications in this file are posted under the conversation ID, so this
            // cancels only a notification posted under this message-based ID.
            val notificationId = generateNotificationIdByMessageId(messageId)
            
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(notificationId)
            
            Logger2.i("$TAG clearNotificationByMessageId: messageId=$messageId, notificationId=$notificationId")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG clearNotificationByMessageId failed")
        }
    }
    
    /**
     * Clear the notification of a conversation
     */
    fun clearNotificationsByConversation(context: Context, chatType: Int, peerId: Long) {
        try {
            val notificationId = generateNotificationId(chatType, peerId)
            
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(notificationId)
            
            Logger2.i("$TAG clearNotificationsByConversation: chatType=$chatType, peerId=$peerId, notificationId=$notificationId")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG clearNotificationsByConversation failed")
        }
    }
    
    /**
     * Ensure call notification channel exists
     * Uses IMPORTANCE_MAX for heads-up notifications and bubbles support
     */
    fun ensureCallChannel(context: Context) {
        // For heads-up and bubble notifications, use IMPORTANCE_MAX
        val importance = android.app.NotificationManager.IMPORTANCE_MAX
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Same rule as the message channel. The importance, pattern and lights below take effect
        // only on first creation.
        if (manager.getNotificationChannel(CALL_CHANNEL_ID) != null) return
        val channel = NotificationChannel(CALL_CHANNEL_ID, "音视频通话", importance
        ).apply {
            description = "音视频通话邀请提醒"
            enableVibration(true)
            // The pattern is 0 ms delay, 500 ms on, 200 ms off, 500 ms on.
            vibrationPattern = longArrayOf(0, 500, 200, 500)
            enableLights(true)
            lightColor = Color.BLUE
            setShowBadge(true)
            lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
        }
        // Allow bubbles for this notification channel on Android 10+ (API 29+)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            // Bubble permission on a channel exists only from API 29.
            ChannelCompat.allowBubbles(channel)
        }
        manager.createNotificationChannel(channel)
        Logger2.e("$TAG Call notification channel created with importance=$importance")
    }

    /**
     * 判断通知渠道是否配置正确
     * 检查渠道是否存在且重要级别足够高（>= 5）
     */
    fun isCallChannelConfiguredCorrectly(context: Context): Boolean {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = manager.getNotificationChannel(CALL_CHANNEL_ID)

        if (channel == null) {
            Logger2.warn("$TAG Call channel not found")
            return false
        }

        // 检查渠道是否启用
        if (channel.importance == NotificationManager.IMPORTANCE_NONE) {
            Logger2.warn("$TAG Call channel is disabled by user")
            return false
        }

        // 检查重要级别是否足够高
        if (channel.importance < NotificationManager.IMPORTANCE_MAX) {
            Logger2.warn("$TAG Call channel importance too low: ${channel.importance} < ${NotificationManager.IMPORTANCE_MAX}")
            return false
        }

        return true
    }

    /**
     * 检查用户是否已在今日提示过悬浮窗权限
     */
    fun hasGuidedOverlayPermissionToday(context: Context): Boolean {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // With no stored date, the user has never been guided, so the result is false.
        val lastGuideDate = prefs.getString(PREF_KEY_OVERLAY_PERMISSION_SHOWN, null) ?: return false
        val today = getTodayDateString()
        return lastGuideDate == today
    }

    /**
     * 记录已提示悬浮窗权限（当天）
     */
    fun markOverlayPermissionGuided(context: Context) {
        val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        prefs.edit().putString(PREF_KEY_OVERLAY_PERMISSION_SHOWN, getTodayDateString()).apply()
    }

    /**
     * 获取今天的日期字符串（年-月-日，月和日补足两位）
     */
    private fun getTodayDateString(): String {
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, hence the +1. Month 2 and day 5 give "03" and "05". The
        // result is compared as a string against the stored value, so both sides must keep this
        // exact format. The day follows the device's default time zone.
        return "${calendar.get(Calendar.YEAR)}-${StringUtils.padStart(2, "${calendar.get(Calendar.MONTH) + 1}")}-${StringUtils.padStart(2, "${calendar.get(Calendar.DAY_OF_MONTH)}")}"
    }

    /**
     * 判断是否需要引导用户开启悬浮窗权限
     * 未授予权限时需要引导
     */
    fun shouldGuideOverlayPermission(context: Context): Boolean {
        return !android.provider.Settings.canDrawOverlays(context)
    }

    /**
     * 打开悬浮窗权限设置页面
     */
    fun openOverlayPermissionSettings(context: Context) {
        try {
            val intent = Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}"))
            // NEW_TASK is required when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            Logger2.e("$TAG Opening overlay permission settings")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG Failed to open overlay permission settings")
        }
    }

    /**
     * 打开通话通知渠道设置页面
     * 引导用户手动配置通知权限
     */
    fun openCallNotificationSettings(context: Context) {
        try {
            val intent = Intent(android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS).apply {
                putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, context.packageName)
                // The channel ID opens the call channel's own page rather than the app-wide
                // notification settings.
                putExtra(android.provider.Settings.EXTRA_CHANNEL_ID, CALL_CHANNEL_ID)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            Logger2.e("$TAG Opening call notification settings")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG Failed to open notification settings")
        }
    }
    
    /**
     * Show incoming call notification
     * Creates a native Android notification with full-screen intent.
     * 
     * @param context Android context
     * @param peerId Caller's user ID
     * @param callerName Caller's display name
     * @param callerAvatar Caller's avatar URL
     * @param isVideo Whether it's a video call
     * @param createdAtMs Timestamp from backend (milliseconds since epoch)
     * @param channelName Call channel name (optional, may be empty if not yet assigned)
     * @return Notification ID for later cancellation/update
     */
    fun showIncomingCallNotification(
        context: Context,
        peerId: Long,
        callerName: String,
        callerAvatar: String,
        isVideo: Boolean,
        createdAtMs: Long,
        channelName: String = ""
    ): Int {
        return try {
            ensureCallChannel(context)
            
            val key = "call_${peerId}"
            // This same hash is returned to the caller and used by clearIncomingCallNotification
            // to cancel this notification.
            val notificationId = key.hashCode()
            val callType = if (isVideo) "视频通话" else "语音通话"
            val displayName = if (callerName.isEmpty()) "未知用户" else callerName
            val title = "$displayName 发起$callType"
            
            // Full-screen intent: Opens call page on lock screen
            val fullScreenIntentPI = PendingIntent.getActivity(
                context,
                notificationId,
                Intent(context, com.im.yxt.StartActivity::class.java).apply {
                    // CLEAR_TOP with SINGLE_TOP reuses a StartActivity already on top and hands it
                    // this intent, rather than stacking a new one.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or 
                           Intent.FLAG_ACTIVITY_CLEAR_TOP or 
                           Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("action", "incoming_call")
                    putExtra("peer_id", peerId)
                    putExtra("caller_name", callerName)
                    putExtra("caller_avatar", callerAvatar)
                    putExtra("is_video", isVideo)
                    putExtra("created_at_ms", createdAtMs)
                    putExtra("channel_name", channelName)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            
            // Normal intent: For when user manually taps the notification
            val normalIntentPI = PendingIntent.getActivity(
                context,
                notificationId + 1,
                Intent(context, com.im.yxt.StartActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or 
                           Intent.FLAG_ACTIVITY_CLEAR_TOP or 
                           Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("action", "incoming_call")
                    putExtra("peer_id", peerId)
                    putExtra("caller_name", callerName)
                    putExtra("caller_avatar", callerAvatar)
                    putExtra("is_video", isVideo)
                    putExtra("created_at_ms", createdAtMs)
                    putExtra("channel_name", channelName)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            
            val builder = NotificationBuilder(context, CALL_CHANNEL_ID).apply {
                // Icon
                notification.icon = R.mipmap.app_logo_round
                
                // Content
                contentTitle = NotificationBuilder.styledText(title)
                contentText = NotificationBuilder.styledText("点击接听")
                @Suppress("DEPRECATION")
                priority = Notification.PRIORITY_MAX
                
                // Lockscreen visibility
                category = Notification.CATEGORY_CALL
                visibility = Notification.VISIBILITY_PUBLIC
                
                // Auto-cancel disabled: only cancel when user answers/rejects call
                setFlag(Notification.FLAG_AUTO_CANCEL, false)
                
                // Persistent until user action
                setFlag(Notification.FLAG_ONGOING_EVENT, true)
                
                // Click action
                contentIntent = normalIntentPI
                
                // Sound and vibration (use default)
                setDefaults(Notification.DEFAULT_ALL)
                
                // Android 10+: disable system generated contextual actions
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    allowSystemGeneratedContextualActions = false
                }
            }
            
            // Full-screen intent for lockscreen is set in both cases
            if (Settings.canDrawOverlays(context)) {
                // The full-screen intent is set whether or not overlay permission is granted. The
                // permission changes only the log output.
                builder.fullScreenIntent = fullScreenIntentPI
                builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true)
                Logger2.e("$TAG ✅ Full screen intent enabled (overlay permission granted)")
            } else {
                Logger2.warn("$TAG ⚠️ Overlay permission not granted, full screen may not work optimally")
                Logger2.warn("$TAG 💡 Tip: Guide user to enable overlay permission for better experience")
                builder.fullScreenIntent = fullScreenIntentPI
                builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true)
            }
            val notification = builder.build()
            
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(notificationId, notification)
            // The ringtone starts after notify regardless of whether the system shows the
            // notification. Ringtone failures are caught inside, so they never turn the return
            // value into -1.
            startCallRingtone(context, true)
            Logger2.e("$TAG 📞 showIncomingCallNotification: peerId=$peerId, caller=$callerName, isVideo=$isVideo, notificationId=$notificationId")
            
            // Callers get -1 on any failure and must check for it before cancelling.
            notificationId
        } catch (e: Exception) {
            Logger2.d(e, "$TAG showIncomingCallNotification failed")
            -1
        }
    }
    
    /**
     * Show message notification
     * 
     * @param context Application context
     * @param chatType Conversation type
     * @param peerId Peer user ID
     * @param messageId Message ID
     * @param senderName Notification title (sender name)
     * @param content Message content preview
     * @param messageType Message content type
     */
    fun showMessageNotification(
        context: Context,
        chatType: Int,
        peerId: Long,
        messageId: Long,
        senderName: String,
        messageType: Int,
        content: String
    ) {
        try {
            ensureMessageChannel(context)
            
            // One ID per conversation, so only the newest message of each conversation is shown.
            val notificationId = generateNotificationId(chatType, peerId)
            
            // Create pending intent to open the conversation
            val intent = Intent(context, com.im.yxt.StartActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or 
                       Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_CHAT_TYPE, chatType)
                putExtra(EXTRA_PEER_ID, peerId)
            }
            
            // The request code is the conversation's notification ID. Intents for different
            // conversations differ only in extras, which PendingIntent matching ignores. With one
            // shared request code, FLAG_UPDATE_CURRENT would rewrite a single PendingIntent, and
            // every notification would open the latest conversation.
            val pendingIntent = PendingIntent.getActivity(
                context,
                notificationId,
                intent,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT or
                android.app.PendingIntent.FLAG_IMMUTABLE
            )
            
            // Only text messages show their content. Other known types show a placeholder, and any
            // unlisted type shows "[新消息]".
            val messageContent = when (messageType) {
                1 -> content // TEXT
                2 -> "[图片]" // PIC
                3 -> "[文件]" // FILE
                4 -> "[语音]" // AUDIO
                5 -> "[视频]" // VIDEO
                22 -> "[名片]" // BUSINESS_CARD
                else -> "[新消息]"
            }

            // Use sender name as title, content as message body
            val displayName = senderName.ifEmpty { "新消息" }
            
            // Create notification
            val builder = NotificationBuilder(context, MSG_CHANNEL_ID).apply {

                // Android native: small icon (required)
                notification.icon = R.mipmap.app_logo_round
                // Content
                contentTitle = NotificationBuilder.styledText(displayName)     // Title (sender)
                contentText = NotificationBuilder.styledText(messageContent)  // Body (message content)
                // Click to open chat
                setFlag(Notification.FLAG_AUTO_CANCEL, true)
                contentIntent = pendingIntent
                @Suppress("DEPRECATION")
                priority = Notification.PRIORITY_HIGH
                setDefaults(Notification.DEFAULT_ALL)
            }
            
            val notification = builder.build()
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(notificationId, notification)
            
            Logger2.i("$TAG showMessageNotification: chatType=$chatType, peerId=$peerId, type=$messageType")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG showMessageNotification failed")
        }
    }
    
    /**
     * Start playing call ringtone and vibration with auto-cancel after 70 seconds
     * Uses a coroutine timer for the auto-cancel
     * @param context Application context
     * @param vibrator If true, also start vibration. Default is true.
     */
    fun startCallRingtone(context: Context, vibrator: Boolean = true) {
        // Play ringtone
        try {
            // Stop any existing ringtone first
            stopCallRingtone()
            ringtoneStartTime = System.currentTimeMillis()
            // Create and start new ringtone player
            callRingtonePlayer = android.media.MediaPlayer().apply {
                // The attributes must be set before prepare(), or the player ignores them. Incoming
                // calls (vibrator true) ring as a ringtone; the caller's ringback stays in-call audio.
                setAudioAttributes(
                    android.media.AudioAttributes.Builder()
                        .setUsage(if (vibrator) android.media.AudioAttributes.USAGE_NOTIFICATION_RINGTONE else android.media.AudioAttributes.USAGE_VOICE_COMMUNICATION)
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
                )

                val afd = context.resources.openRawResourceFd(com.im.yxt.R.raw.ringtone_call)
                setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                // The player holds its own reference after setDataSource, so the descriptor can be
                // closed right away.
                afd.close()
                // Looping never ends on its own. Only stopCallRingtone stops it, either directly
                // or from the 70-second timer.
                isLooping = true
                prepare()
                start()
            }
            
            // Start auto-cancel timer using coroutines
            startAutoCancelTimer(context)
            
            Logger2.e("$TAG 🔔 Call ringtone started")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG Failed to start call ringtone")
        }
        
        // Start vibration
        if (vibrator) {
            try {
                // If the device has no vibrator service, the ringtone plays alone and callVibrator
                // stays null.
                val vibratorService = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                if (vibratorService == null || !vibratorService.hasVibrator()) {
                    Logger2.warn("$TAG Vibrator not available")
                } else {
                    callVibrator = vibratorService

                    // Create a repeating vibration pattern (vibrate 1s, pause 0.5s, repeat)
                    val pattern = longArrayOf(0, 1000, 500, 1000)
                    // Repeat index 0 loops the whole pattern. The leading 0 adds no pause at the
                    // loop point, so the closing 1000 ms and the next opening 1000 ms run back to
                    // back. The cycle is 1 s on, 0.5 s off, then 2 s on: 2.5 s in all.
                    vibratorService.vibrate(VibrationEffect.createWaveform(pattern, 0))
                    Logger2.e("$TAG 📳 Vibration started")
                }
            } catch (e: Exception) {
                Logger2.d(e, "$TAG Failed to start vibration")
            }
        }
    }
    
    /**
     * Start auto-cancel timer using coroutines for the notification UI
     */
    private fun startAutoCancelTimer(context: Context) {
        try {
            // Cancel any existing timer
            autoCancelJob?.cancel()
            
            // Start a new coroutine that waits for the duration
            autoCancelJob = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Main) {
                delay(MAX_RINGTONE_DURATION_MS)
                // This will run after the delay - stop ringtone and cleanup
                stopCallRingtone()
            }
        } catch (e: Exception) {
            Logger2.d(e, "$TAG Failed to start auto-cancel timer")
        }
    }

    /**
     * Stop call ringtone and vibration
     * Also cancels auto-cancel timer
     */
    fun stopCallRingtone() {
        // Stop ringtone
        try {
            callRingtonePlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                // After release the player cannot be reused, so the reference is dropped below and
                // a new player is built on each start.
                reset()
                release()
            }
            callRingtonePlayer = null
            Logger2.e("$TAG 🔕 Call ringtone stopped")
        } catch (e: Exception) {
            Logger2.d(e, "$TAG Failed to stop call ringtone")
        }
        
        try {
            // Stop vibration
            callVibrator?.apply {
                try {
                    cancel()
                } catch (e: Exception) {
                    Logger2.d(e, "$TAG Failed to cancel vibrator")
                }
            }
            callVibrator = null
            
            // Cancel auto-cancel timer job
            autoCancelJob?.cancel()
            autoCancelJob = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    
    /**
     * Parse conversation info from notification extras
     * 
     * @param extras JSON string from notification extras
     * @return ConversationInfo or null if parsing failed
     */
    fun parseConversationInfo(extras: String?): ConversationInfo? {
        // A null or empty string returns null without parsing.
        if (extras.isNullOrEmpty()) return null
        
        return try {
            val json = JSONObject(extras)
            // The -1 defaults make a missing chatType or peerId fail the check below. messageId
            // and senderId default to 0 and are never validated.
            val chatType = json.optInt(EXTRA_CHAT_TYPE, -1)
            val peerId = json.optLong(EXTRA_PEER_ID, -1L)
            val messageId = json.optLong(EXTRA_MESSAGE_ID, 0L)
            val senderId = json.optLong(EXTRA_SENDER_ID, 0L)
            
            // Zero passes as a valid chatType and peerId.
            if (chatType >= 0 && peerId >= 0) {
                ConversationInfo(chatType, peerId, messageId, senderId)
            } else {
                null
            }
        } catch (e: Exception) {
            // Malformed JSON returns null, and the raw extras are logged.
            Logger2.d(e, "$TAG parseConversationInfo failed: extras=$extras")
            null
        }
    }
    
    /**
     * Conversation information from notification extras
     */
    data class ConversationInfo(
        val chatType: Int,
        val peerId: Long,
        val messageId: Long = 0,
        val senderId: Long = 0
    )
}
