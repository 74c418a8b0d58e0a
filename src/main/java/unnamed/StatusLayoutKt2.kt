/*
 * Composable helpers that choose which slot to show for a LayoutStatus and create remembered state
 * holders for status screens. IKStatusLayout sizes a centred Box from the status and passes every
 * slot on to StatusLayoutContent. Outside previews, StatusLayoutContent shows the network-error
 * slot whenever no network is available; otherwise it picks a slot from the status. The remember*
 * functions build their state object once per call site, so the arguments are read only on first
 * composition.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp

@Composable
fun rememberKLayoutStatusNetworkError(
    message: String? = null,
    icon: Int? = null,
    action: (@Composable () -> Unit)? = null,
): MutableState<NetworkErrorState> {
    // remember has no keys, so arguments that differ on later recompositions are ignored and the
    // first values stay.
    return remember {
        mutableStateOf(NetworkErrorState().apply {
            this.message = message
            this.icon = icon
            this.action = action
        })
    }
}

/**
 * This builds the same state as the overload above. Here icon comes first and has no default, so a
 * call with a single positional Int resolves to this overload.
 */
@Composable
fun rememberKLayoutStatusNetworkError(
    icon: Int?,
    message: String? = null,
    action: (@Composable () -> Unit)? = null,
): MutableState<NetworkErrorState> {
    return remember {
        mutableStateOf(NetworkErrorState().apply {
            this.message = message
            this.icon = icon
            this.action = action
        })
    }
}

@Composable
fun IKStatusLayout(
    modifier: Modifier = Modifier,
    status: LayoutStatus,
    content: @Composable () -> Unit,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    empty: @Composable () -> Unit,
    maintenanceError: @Composable () -> Unit,
    networkError: @Composable () -> Unit
) {
    // For SUCESSS the Box wraps its height and spans the full width, so the content sets the size.
    // Every other status fills the available space, so placeholders are centred in it. Both
    // branches pass the same slots.
    if (status == LayoutStatus.SUCESSS) Box(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(), contentAlignment = Alignment.Center,
        content = {
            StatusLayoutContent(
                status,
                content,
                loading,
                error,
                empty,
                networkError,
                maintenanceError
            )
        })
    else Box(
        modifier = modifier
            .fillMaxSize(), contentAlignment = Alignment.Center,
        content = {
            StatusLayoutContent(
                status,
                content,
                loading,
                error,
                empty,
                networkError,
                maintenanceError
            )
        }
    )
}

/**
 * The parameters list networkError before maintenanceError, which differs from IKStatusLayout's
 * order. The call sites pass them by position, so both lists must stay in step.
 */
@Composable
private fun StatusLayoutContent(
    status: LayoutStatus,
    content: @Composable () -> Unit,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    empty: @Composable () -> Unit,
    networkError: @Composable () -> Unit,
    maintenanceError: @Composable () -> Unit
) {

    // Outside of previews, an unavailable network overrides the requested status
    if (!LocalInspectionMode.current) {
        // Connectivity is read during composition and is not Compose state. A network change alone
        // therefore does not cause a recomposition.
        val context = LocalContext.current
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo, meaning there is no active network, counts as disconnected.
        val isConnected = networkInfo != null && networkInfo.isAvailable
        if (!isConnected) {
            // Returning skips the status switch, so even SUCESSS or LOADING shows the
            // network-error slot while offline.
            networkError()
            return
        }
    }

    when (status) {
        LayoutStatus.LOADING -> loading()
        LayoutStatus.EMPTY -> empty()
        LayoutStatus.ERROR -> error()
        LayoutStatus.NETWORK_ERROR -> networkError()
        LayoutStatus.MAINTENANCE_ERROR -> maintenanceError()
        LayoutStatus.SUCESSS -> content()
        // IDLE takes up the full area but draws nothing.
        LayoutStatus.IDLE -> {
            Box(
                modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart,
            ) {

            }
        }
    }
}

@Composable
fun rememberKLayoutStatus(): StatusLayoutState {
    // Unlike the other helpers, this returns the StatusLayoutState itself, not wrapped in a
    // MutableState.
    return remember {
        StatusLayoutState()
    }
}

@Composable
fun rememberKLayoutStatusEmpty(
    emptyImg: Int? = null,
    emptyImgNight: Int? = null,
    tip: String? = null,
    imgH: Dp? = null,
): MutableState<EmptyState> {
    // Captured on first composition only; null fields fall back to StatusLayoutEmpty's defaults.
    return remember {
        mutableStateOf(EmptyState().apply {
            this.emptyImg = emptyImg
            this.emptyImgNight = emptyImgNight
            this.tip = tip
            this.imgH = imgH
        })
    }
}

/**
 * Only titleRes and message have defaults. Callers must pass the remaining parameters explicitly,
 * even if they pass null.
 */
@Composable
fun rememberKLayoutStatusError(
    titleRes: Int? = null,
    iconRes: Int?,
    message: String? = null,
    buttonText: String?,
    buttonRes: Int?,
    iconContent: (@Composable (Int) -> Unit)?,
    actionContent: (@Composable (Int) -> Unit)?,
    onClick: ((Int) -> Unit)?
): MutableState<ErrorState> {
    return remember {
        mutableStateOf(ErrorState().apply {
            this.message = message
            this.titleRes = titleRes
            this.iconRes = iconRes
            this.buttonText = buttonText
            this.buttonRes = buttonRes
            this.iconContent = iconContent
            this.actionContent = actionContent
            this.onClick = onClick
        })
    }
}

@Composable
fun rememberKLayoutStatusLoading(): LoadingState {
    // The LoadingState instance is kept across recompositions and returned directly, not wrapped
    // in a MutableState.
    return remember { LoadingState() }
}
