/*
 * Collects notification settings in plain properties and in a platform Notification that serves
 * only as a holder for the icon, defaults and flags, and applies none of them until build. The
 * companion cuts text to at most 5120 characters.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder under the property names its callers set (contentTitle, contentText,
 * priority ...); [notification] carries the icon and the flags until [build].
 */
class NotificationBuilder(context: Context, channelId: String) {
    private val compat = NotificationCompat.Builder(context, channelId)
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var contentIntent: PendingIntent? = null
    var fullScreenIntent: PendingIntent? = null
    var priority = NotificationCompat.PRIORITY_DEFAULT
    var category: String? = null
    var visibility = NotificationCompat.VISIBILITY_PRIVATE
    var allowSystemGeneratedContextualActions = true

    /**
     * true ORs the mask in and false clears it; for example, flags 0x10 with mask 0x2 set gives
     * 0x12, and clearing 0x2 again gives 0x10.
     */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun setDefaults(defaults: Int) {
        notification.defaults = defaults
    }

    /**
     * Ongoing, auto-cancel and high-priority are read back out of the stored flags. Afterwards
     * every stored flag is ORed into the result, so flags with no builder setter still arrive. The
     * full-screen intent is attached only when one was set.
     */
    fun build(): Notification = compat.setSmallIcon(notification.icon).setContentTitle(contentTitle)
        .setContentText(contentText).setContentIntent(contentIntent).setPriority(priority).setCategory(category)
        .setVisibility(visibility).setDefaults(notification.defaults)
        .setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions)
        .setOngoing(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
        .apply { fullScreenIntent?.let { setFullScreenIntent(it, notification.flags and Notification.FLAG_HIGH_PRIORITY != 0) } }
        .build().also { it.flags = it.flags or notification.flags }

    companion object {
        private const val MAX_LENGTH = 5 * 1024

        /**
         * A 6000-character text comes back as its first 5120 characters; null and shorter text
         * come back unchanged.
         */
        fun limitCharSequenceLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > MAX_LENGTH) text.subSequence(0, MAX_LENGTH) else text

        fun styledText(text: CharSequence?): CharSequence? = limitCharSequenceLength(text)
    }
}

/** Channel settings NotificationChannel offers from API 29. */
object ChannelCompat {
    fun allowBubbles(channel: NotificationChannel) = channel.setAllowBubbles(true)
}
