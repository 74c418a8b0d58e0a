package unnamed

import android.content.Context
import android.net.Uri
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveQrCoroutine(context: Context, uri: Uri) {
    try {
        val userInfo = UserStore.userInfo
        // The millisecond timestamp gives each save its own file name, as in qr_<millis>.png.
        val fileName = "qr_${System.currentTimeMillis()}.png"

        // The file write runs on IO so the caller is not blocked, and the toasts below switch back
        // to Main.
        val success = withContext(Dispatchers.IO) {
            SaveQrWriteBlock(context, fileName, uri)
        }

        if (success) {
            withContext(Dispatchers.Main) {
                Toaster.show("保存成功")
            }
        } else {
            withContext(Dispatchers.Main) {
                Toaster.show("保存失败")
            }
        }
    } catch (e: Exception) {
        // Any exception from the store read or the write ends here; its message is shown instead
        // of being thrown on.
        e.printStackTrace()

        withContext(Dispatchers.Main) {
            Toaster.show("保存失败: ${e.localizedMessage}")
        }
    }
}
