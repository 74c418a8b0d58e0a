/*
 * Runs a suspend action once a runtime permission is held, asking the system first when it is not.
 * rememberPermissionRequester builds one requester per permission and attaches an activity-result
 * launcher to it on each composition. request either launches the action right away in the
 * composition's coroutine scope, or stores it as pending and opens the permission dialog. The
 * launcher's callback takes the pending action, clears it and runs it only when the user granted.
 * A requester with no launcher set stores the action but never asks.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Asks for one runtime permission (none when permission is null, as for notifications before
 * Android 13) and runs an action once it is held.
 */
class PermissionRequester(private val context: Context, private val permission: String?, private val scope: CoroutineScope) {
    internal var launcher: ActivityResultLauncher<String>? = null
    /**
     * Only the latest action is kept: a second request before the result arrives replaces the
     * first, so only the last one runs.
     */
    internal var pending: (suspend () -> Unit)? = null

    /**
     * A null permission counts as held, so request runs the action at once and never reaches the
     * launcher.
     */
    val granted: Boolean
        get() = permission == null ||
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun granted(): Boolean = granted

    fun isGranted(): Boolean = granted

    /** Runs onGranted now if the permission is held; otherwise asks, and runs it if granted. */
    fun request(onGranted: suspend () -> Unit = {}) {
        if (granted) {
            scope.launch { onGranted() }
        } else {
            pending = onGranted
            permission?.let { launcher?.launch(it) }
        }
    }

    fun requestPermission(onGranted: suspend () -> Unit = {}) = request(onGranted)
}

@Composable
fun rememberPermissionRequester(permission: String?): PermissionRequester {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Keyed on permission: a different permission gives a fresh requester with no pending action,
    // and context and scope are captured when it is created.
    val requester = remember(permission) { PermissionRequester(context, permission, scope) }
    // Reassigned on every composition so the requester always holds the launcher registered by the
    // current composition.
    requester.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { ok ->
        val action = requester.pending
        // Cleared before running so a later result with no new request runs nothing.
        requester.pending = null
        // A denial drops the stored action without any callback.
        if (ok && action != null) scope.launch { action() }
    }
    return requester
}

@Composable
fun rememberCameraPermissionRequester(): PermissionRequester = rememberPermissionRequester(Manifest.permission.CAMERA)

@Composable
fun rememberNotificationPermissionRequester(): PermissionRequester =
    rememberPermissionRequester(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.POST_NOTIFICATIONS else null)
