/*
 * Builds a remembered audio permission requester that either runs a suspend action at once or
 * takes the RECORD_AUDIO request through rationale, settings and tip dialogs. The returned object
 * writes to remembered state (the pending action, the dialog flags and a request marker), and
 * recomposition reads those flags to decide which dialogs to show. The permission launcher
 * callback runs the stored action when the permission is granted, or chooses between the rationale
 * and settings dialogs when it is denied. The object is remembered without keys, so it keeps the
 * context, scope and launcher of the first composition.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch

/**
 * 创建并记住一个 [AudioPermissionRequester] 实例。
 *
 * 在 Composable 函数中使用：
 *
 * ```kotlin
 * val audioPermissionRequester = rememberAudioPermissionRequester()
 * audioPermissionRequester.requestAndRun {
 *     // 执行录音操作
 * }
 * ```
 *
 * @param title 权限请求对话框标题
 * @param message 权限请求对话框说明文字
 * @param deniedTitle 权限被禁止时的对话框标题
 * @param settingsMessage 权限被禁止时的引导说明
 */
@Composable
public fun rememberAudioPermissionRequester(
    title: String = "需要麦克风权限",
    message: String = "应用需要使用麦克风录音，请授权录音权限。",
    deniedTitle: String = "权限被禁止",
    settingsMessage: String = "请到设置中允许麦克风权限，否则无法使用录音/语音功能。",
    tipTitle: String = "麦克风权限使用说明",
    tipMessage: String = "调用麦克风收音，为您实现录音、语音输入、语音通话等功能。"
): AudioPermissionRequester {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var showTipDialog by remember { mutableStateOf(false) }
    var showRationaleDialog by remember { mutableStateOf(false) }
    var showSettingsDialog by remember { mutableStateOf(false) }
    // Only composing the rationale dialog sets this to 1, and only a grant resets it to 0, so it
    // records whether the rationale dialog has appeared since the last grant.
    var requestInProgress by remember { mutableIntStateOf(0) } // 0 = false, 1 = true
    // Holds the action until the permission result arrives; an empty lambda means no action is
    // waiting.
    var pendingAction by remember { mutableStateOf<suspend () -> Unit>({}) }

    // The settings result is ignored; the permission is checked again only on the next
    // requestAndRun call.
    val settingsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { }

    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            // Copied to a local first so that clearing pendingAction on the next line does not
            // change what the coroutine runs.
            val action = pendingAction
            scope.launch { action() }
            pendingAction = {}
            requestInProgress = 0
        } else {
            val activity = context.findActivity()
            // Counted as permanent when the permission is still missing and no rationale is due. A
            // null activity also counts, because the comparison is against true.
            val isPermanentlyDenied = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED &&
                    activity?.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) != true

            // Example: a first denial where a rationale is still allowed, with the marker at 0,
            // opens the rationale dialog. Composing that dialog sets the marker to 1, so a second
            // such denial opens the settings dialog instead.
            if (isPermanentlyDenied) {
                showSettingsDialog = true
            } else if (requestInProgress == 0) {
                showRationaleDialog = true
            } else {
                showSettingsDialog = true
            }
        }
    }

    val requester = remember {
        object : AudioPermissionRequester {
            override fun requestAndRun(action: suspend () -> Unit) {
                // Stored before the check so the permission callback can run it later.
                pendingAction = action

                // 已授权，直接执行
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    // Runs in the composition's scope, so the action is cancelled if that
                    // composition leaves.
                    scope.launch { action() }
                    pendingAction = {}
                    return
                }

                val activity = context.findActivity()
                val shouldShowRationale = activity?.shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) == true

                // When a rationale is due, the system request waits until the user confirms the
                // rationale dialog. Otherwise the request starts at once. Both paths also show the
                // tip dialog.
                if (shouldShowRationale) {
                    showRationaleDialog = true
                    showTipDialog = true
                } else {
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                    showTipDialog = true
                }
            }
        }
    }

    // 权限标题说明对话框
    if (showRationaleDialog) {
        // Written during composition, so it is set again on every recomposition while this dialog
        // is visible.
        requestInProgress = 1
        AlertDialog(
            onDismissRequest = { showRationaleDialog = false },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = {
                    showRationaleDialog = false
                    permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }) {
                    Text("确定")
                }
            },
            dismissButton = {
                TextButton(onClick = { showRationaleDialog = false }) {
                    Text("取消")
                }
            }
        )
    }

    // 前往系统设置对话框
    if (showSettingsDialog) {
        AlertDialog(
            onDismissRequest = { showSettingsDialog = false },
            title = { Text(deniedTitle) },
            text = { Text(settingsMessage) },
            confirmButton = {
                TextButton(onClick = {
                    showSettingsDialog = false
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A package URI makes the settings screen open on this app's own details
                        // page.
                        data = Uri.fromParts("package", context.packageName, null)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    settingsLauncher.launch(intent)
                }) {
                    Text("去设置")
                }
            },
            dismissButton = {
                TextButton(onClick = { showSettingsDialog = false }) {
                    Text("取消")
                }
            }
        )
    }

    // 权限使用说明 Tip 对话框（20秒自动消失）
    if (showTipDialog) {
        // The flag is cleared through onDismiss, which is also used when the dialog closes itself
        // after 20 seconds.
        PermissionTipDialog(
            title = tipTitle,
            message = tipMessage,
            autoDismiss = true,
            onDismiss = { showTipDialog = false },
            autoDismissMillis = 20_000L
        )
    }

    return requester
}
