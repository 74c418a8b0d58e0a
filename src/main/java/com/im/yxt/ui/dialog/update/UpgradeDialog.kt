/*
 * Shows the upgrade prompt for the version VersionUpdater holds, gated by two flags in
 * UpgradeDialogViewModel's state.
 */
package com.im.yxt.ui.dialog.update

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import org.koin.androidx.compose.koinViewModel
import unnamed.NormalDialog
import unnamed.VersionUpdater

/**
 * 版本更新弹窗：VersionUpdater 发现新版本时显示；强制更新时没有“稍后再说”
 */
@Composable
fun UpgradeDialog() {
    val version = VersionUpdater.newVersion.value ?: return
    val viewModel = koinViewModel<UpgradeDialogViewModel>()
    val state = viewModel.viewState.value
    val context = LocalContext.current
    val force = version.forceUpdate == true
    // Each new version object turns showUpgradeDialog back on, but the dialog still stays hidden
    // once showDialog has been set false.
    LaunchedEffect(version) { state.showUpgradeDialog.value = true }
    if (!state.showDialog || !state.showUpgradeDialog.value) return
    // For a forced update the cancel text is empty, confirm keeps the dialog open and outside
    // dismissal does nothing. The only action left is opening downloadUrl in a new task.
    NormalDialog(
        title = "发现新版本 ${version.version.orEmpty()}",
        content = version.description.orEmpty(),
        cancelText = if (force) "" else "稍后再说",
        confirmText = "立即更新",
        closeOnConfirm = !force,
        persistent = force,
        highlighted = true,
        onConfirm = {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.downloadUrl.orEmpty())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        },
        onCancel = { viewModel.setEvent(UpgradeDialogContract.Event.DismissDialog) },
        onDismiss = { if (!force) viewModel.setEvent(UpgradeDialogContract.Event.DismissDialog) }
    )
}
