/*
 * Fetches the latest version from the server and compares it, segment by segment, with the
 * installed versionName. A newer one goes into newVersion, a Compose state whose readers recompose
 * when it is set. Koin must be started before checkVersion runs, since the repository comes from
 * its global context.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.hjq.toast.Toaster
import com.im.yxt.YYDSApplication
import com.im.yxt.common.network.entity.VersionBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.repo.auth.IAuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * 版本检查：向服务端取最新版本，比当前版本新时交给更新弹窗（UpgradeDialog）显示
 */
object VersionUpdater {
    enum class CheckMode { AUTO, MANUAL }

    /** 待提示的新版本，null 表示没有 */
    val newVersion = mutableStateOf<VersionBean?>(null)

    /**
     * Each call starts its own main-dispatcher coroutine that is tied to no screen. A null reply
     * or a version that isn't newer leaves newVersion unchanged, and only MANUAL mode then tells
     * the user.
     */
    fun checkVersion(mode: CheckMode) {
        CoroutineScope(Dispatchers.Main).launch {
            GlobalContext.get().get<IAuthRepository>().getSystemVersion().subscribe(
                onSuccess = { version ->
                    if (version != null && isNewer(version.version.orEmpty(), currentVersion())) {
                        newVersion.value = version
                    } else if (mode == CheckMode.MANUAL) {
                        Toaster.show("已是最新版本")
                    }
                },
                onError = { Logger2.error(it, "检查版本失败") }
            )
        }
    }

    private fun currentVersion(): String = YYDSApplication.instance.let {
        it.packageManager.getPackageInfo(it.packageName, 0).versionName.orEmpty()
    }

    /** 按段比较数字版本号，例如 1.2.10 比 1.2.9 新 */
    private fun isNewer(remote: String, local: String): Boolean {
        // Non-numeric and missing segments both count as 0: "1.2" vs "1.2.0" is false, "2.0" vs
        // "1.9.9" is true at the first segment, and equal versions give false.
        val r = remote.split('.').map { it.toIntOrNull() ?: 0 }
        val l = local.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(r.size, l.size)) {
            val diff = r.getOrElse(i) { 0 } - l.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }
}
