package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// KStatusLayout, written from its decompiled form in StatusLayoutKt.java (which stays out of the
// build).

/**
 * Shows content on SUCESSS and a placeholder for every other status (IKStatusLayout; offline
 * always shows the network placeholder). A state's customContent replaces its placeholder; with
 * onRetry and no custom content, the network placeholder offers a retry. A null status counts as
 * SUCESSS.
 */
@Composable
fun KStatusLayout(
    modifier: Modifier = Modifier,
    layoutStatus: LayoutStatus? = LayoutStatus.SUCESSS,
    loadingState: MutableState<LoadingState>? = null,
    emptyState: MutableState<EmptyState>? = null,
    errorState: MutableState<ErrorState>? = null,
    networkErrorState: MutableState<NetworkErrorState>? = null,
    maintenanceState: MutableState<MaintenanceUiState>? = null,
    onRetry: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    IKStatusLayout(
        modifier = modifier,
        status = layoutStatus ?: LayoutStatus.SUCESSS,
        content = content,
        loading = {
            val custom = loadingState?.value?.customContent
            if (custom != null) custom() else StatusLayoutLoading(state = loadingState)
        },
        error = { StatusLayoutError(errorState) },
        empty = {
            val custom = emptyState?.value?.customContent
            if (custom != null) custom(emptyState.value.code) else StatusLayoutEmpty(state = emptyState)
        },
        maintenanceError = { maintenanceState?.value?.customizeMaintenanceError?.invoke(currentComposer, 0) },
        networkError = {
            val custom = networkErrorState?.value?.customContent
            when {
                custom != null -> custom()
                onRetry != null -> NetworkErrorLayout(onClick = onRetry)
                else -> StatusLayoutNetworkError(networkErrorState)
            }
        },
    )
}
