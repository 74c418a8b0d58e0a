package unnamed

import com.im.yxt.common.network.entity.FriendBean
import com.im.yxt.common.network.entity.SystemBean

/** The system message tapped in the list, handed to the detail screen. */
object SysItemHolder {
    var systemBean: SystemBean = SystemBean()
}

/** What the system-message detail screen shows: the message handed over by SysItemHolder. */
val presetSystemBean: SystemBean
    get() = SysItemHolder.systemBean

/** The private-chat partner, kept by the chat settings for the screens they open. */
object FriendInfoHolder {
    var cachedFriendInfo: FriendBean? = null
}

/** What the scan screen leaves behind: the camera it bound is released. */
object ContextDisposable {
    fun dispose(context: android.content.Context) {
        val future = androidx.camera.lifecycle.ProcessCameraProvider.getInstance(context)
        future.addListener({ runCatching { future.get().unbindAll() } }, androidx.core.content.ContextCompat.getMainExecutor(context))
    }
}
