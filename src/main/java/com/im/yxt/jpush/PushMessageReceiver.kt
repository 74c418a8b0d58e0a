/*
 * Handles JPush SDK callbacks for this app. Most callbacks only log. onRegister stores the
 * registration ID per signed-in user in SecureStorage, and the two click callbacks open the app.
 * When a notification is opened, notifications of the same conversation are cleared first, then
 * StartActivity is started with the title, content and any extras in its bundle.
 */
package com.im.yxt.jpush

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.im.yxt.StartActivity
import com.im.yxt.YYDSApplication
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.SecureStorage

open class PushMessageReceiver : JPushMessageReceiver() {

    override fun onConnected(context: Context, connected: Boolean) {
        Log.e(TAG, "[onConnected] $connected")
    }

    override fun onRegister(context: Context, registrationId: String?) {
        Log.e(TAG, "[onRegister] $registrationId")
        // Null or empty IDs are ignored, so an ID already stored is never overwritten with a blank
        // one. With a user id of 42 the key becomes jpush_registration_id_42.
        if (!registrationId.isNullOrEmpty()) {
            SecureStorage.getInstance(context).putString(
                "${JPUSH_REGISTRATION_ID_KEY}_${DataCenter.myUserId}", registrationId
            )
        }
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")
    }

    override fun onNotifyMessageArrived(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")
    }

    override fun onNotifyMessageDismiss(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $message")
        // Any Throwable is caught and logged, so a failure while clearing or launching never
        // crashes the receiver.
        try {
            clearConversationNotifications(context, message)
            val intent = Intent(context, StartActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                JPushInterface.EXTRA_NOTIFICATION_TITLE,
                message.notificationTitle
            )
            bundle.putString(JPushInterface.EXTRA_ALERT, message.notificationContent)
            val extras = message.notificationExtras
            // The extras key is only added when there is text, so StartActivity finds it missing
            // rather than empty.
            if (extras != null && extras.isNotEmpty()) {
                bundle.putString("notification_extras", extras)
            }
            intent.putExtras(bundle)
            // NEW_TASK is required to start an Activity from a receiver's non-Activity context;
            // CLEAR_TOP reuses an existing StartActivity by removing the activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (t: Throwable) { Log.e(TAG, "[onNotifyMessageOpened] error: ${t.message}") }
    }

    private fun clearConversationNotifications(
        context: Context, message: NotificationMessage
    ) {
       // Errors are logged and swallowed here, so onNotifyMessageOpened still launches
       // StartActivity after a failed clear.
       try {
           val extras = message.notificationExtras
           val info = NotificationHelper.parseConversationInfo(extras)
           // With conversation info in the extras, every notification of that chat type and peer
           // is removed; otherwise only the opened one is removed, and only if its id is positive.
           if (info != null) {
               NotificationHelper.clearNotificationsByConversation(
                   context, info.chatType, info.peerId
               )
           } else {
               val notificationId = message.notificationId
               if (notificationId > 0) {
                   NotificationHelper.clearJPushNotification(context, notificationId)
               }
           }
       } catch (e: Exception) { Log.e(TAG, "[clearConversationNotifications] error: ${e.message}") }
    }

    override fun onMultiActionClicked(context: Context, intent: Intent) {
        // Checks whether StartActivity is the base or top of any running task. If so, the app is
        // brought forward through its launcher intent; otherwise StartActivity is started fresh.
        // On recent Android versions getRunningTasks reports only this app's own tasks.
        val name = StartActivity::class.java.name
        val activityManager =
            YYDSApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE puts no limit on the number of tasks returned.
        val runningTasks = activityManager.getRunningTasks(Int.MAX_VALUE)
        // 是否有运行中的任务包含该 Activity（栈底或栈顶）
        val b = runningTasks != null && runningTasks.any {
            it.baseActivity?.className == name || it.topActivity?.className == name
        }
        if (b) {
            launchAppByPackageName(context,context.packageName)
        } else {
            val intent = Intent(context, StartActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    override fun onNotificationSettingsCheck(context: Context, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    // 启动App
    fun launchAppByPackageName(context: Context, packageName: String?) {
        // Starts the package's launcher Activity. Nothing happens when the package has no launch
        // intent, and a null packageName throws at the !!.
        val pm: PackageManager = context.packageManager
        // 获取应用的启动Intent
        val intent: Intent? = pm.getLaunchIntentForPackage(packageName!!)
        if (intent != null) {
            context.startActivity(intent)
        }
    }

    override fun onCommandResult(context: Context, cp: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cp")
    }

    /**
     * These four overrides forward to the base receiver with no extra handling.
     */
    override fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    companion object {
        private const val TAG = "JPushMessageReceiver"

        /** 推送后台 registration_id */
        const val JPUSH_REGISTRATION_ID_KEY = "jpush_registration_id"
    }
}
