package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.im.yxt.compose.AppTheme

/** What the loading placeholder adds to its spinner, or shows instead of it (customContent). */
class LoadingState {
    var message: String? = null
    var action: (@Composable () -> Unit)? = null
    var customContent: (@Composable () -> Unit)? = null
}

/**
 * The error placeholder: an icon (iconRes, or iconContent drawn for it), a string resource title, a
 * message and a button (buttonText or the string resource buttonRes, or actionContent in its
 * place) that calls onClick with buttonRes.
 */
class ErrorState {
    var titleRes: Int? = null
    var message: String? = null
    var iconRes: Int? = null
    var buttonText: String? = null
    var buttonRes: Int? = null
    var iconContent: (@Composable (Int) -> Unit)? = null
    var actionContent: (@Composable (Int) -> Unit)? = null
    var onClick: ((Int) -> Unit)? = null
}

/** The offline placeholder's icon, message and extra action, or content instead of it. */
class NetworkErrorState {
    var message: String? = null
    var icon: Int? = null
    var action: (@Composable () -> Unit)? = null
    var customContent: (@Composable () -> Unit)? = null
}

/**
 * The empty placeholder (StatusLayoutEmpty): day and night image, its size, the tip, and a retry
 * button (onReTry with code, reTryText, reTryBgColor) or customContent in its place.
 */
class EmptyState {
    var emptyImg: Int? = null
    var emptyImgNight: Int? = null
    var imgH: Dp? = null
    var tip: String? = null
    var code: Int = 0
    var onReTry: ((Int) -> Unit)? = null
    var reTryText: String? = null
    var reTryBgColor: Int? = null
    var customContent: (@Composable (Int) -> Unit)? = null
}

/** A status a screen keeps for its KStatusLayout. */
class StatusLayoutState {
    var layoutStatus by mutableStateOf(LayoutStatus.SUCESSS)
}

/** A spinner in the middle of the page, with the state's message and action under it. */
@Composable
fun StatusLayoutLoading(modifier: Modifier = Modifier, state: MutableState<LoadingState>? = null) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CircularProgressIndicator(modifier = Modifier.size(36.dp), color = textPrimaryColor())
        state?.value?.message?.let {
            Text(text = it, color = themeSubtleTextColor(), fontSize = 14.sp, modifier = Modifier.padding(top = 12.dp))
        }
        state?.value?.action?.invoke()
    }
}

@Composable
fun KPageLoading() = StatusLayoutLoading()

@Composable
fun StatusLayoutError(state: MutableState<ErrorState>? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val value = state?.value
        value?.iconRes?.let { res ->
            val iconContent = value.iconContent
            if (iconContent != null) iconContent(res) else Image(painter = painterResourceSafe(res), contentDescription = null, modifier = Modifier.size(180.dp))
        }
        state?.value?.titleRes?.let { Text(text = stringResource(it), color = primaryTextColor(), fontSize = 16.sp) }
        Text(text = state?.value?.message ?: "加载失败", color = themeSubtleTextColor(), fontSize = 14.sp)
        val actionContent = value?.actionContent
        val buttonText = value?.buttonText ?: value?.buttonRes?.let { stringResource(it) }
        if (actionContent != null) {
            actionContent(value.buttonRes ?: 0)
        } else if (buttonText != null) {
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clipBackground(19, backgroundPrimaryColor())
                    .clickableAntiShake { value?.onClick?.invoke(value.buttonRes ?: 0) }
                    .padding(horizontal = 24.dp, vertical = 8.dp),
            ) {
                Text(text = buttonText, color = textPrimaryColor(), fontSize = 14.sp)
            }
        }
    }
}

@Composable
fun StatusLayoutNetworkError(state: MutableState<NetworkErrorState>? = null) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        state?.value?.icon?.let { Image(painter = painterResourceSafe(it), contentDescription = null, modifier = Modifier.size(180.dp)) }
        Text(text = state?.value?.message ?: "网络连接失败", color = themeSubtleTextColor(), fontSize = 14.sp)
        state?.value?.action?.invoke()
    }
}

/** The offline placeholder with a button that calls onClick. */
@Composable
fun NetworkErrorLayout(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = "网络连接失败", color = themeSubtleTextColor(), fontSize = 14.sp)
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .clipBackground(19, backgroundPrimaryColor())
                .clickableAntiShake(onClick = onClick)
                .padding(horizontal = 24.dp, vertical = 8.dp),
        ) {
            Text(text = "重新加载", color = textPrimaryColor(), fontSize = 14.sp)
        }
    }
}
