/*
 * Shows the splash screen for a Koin-provided StartViewModel, loads its data once, and finishes
 * every activity in the task when the view model emits an ExitApp effect. StartScreen passes the
 * view model's state, event handler and effect flow into a stateless skeleton. The skeleton draws
 * the splash image over a layer-colored background, plus a privacy policy dialog whose buttons are
 * sent back to the view model as events. The preview renders the same skeleton with a default
 * state.
 */
package com.im.yxt.ui.screen.start

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.im.yxt.compose.AppTheme
import com.calnovo.resource.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.compose.koinViewModel
import unnamed.Color
import unnamed.KBackground
import unnamed.Painter
import unnamed.PrivacyPolicyDialog
import androidx.navigation.NavHostController

@Composable
fun StartScreen(navController: NavHostController) {

    val viewModel: StartViewModel = koinViewModel()

    val context = LocalContext.current

    // With a constant key, initData runs once when the screen enters composition, not again on
    // recomposition.
    LaunchedEffect("StartScreen") {
        viewModel.initData()
    }
    LaunchedEffect("effect") {
        // collectLatest cancels handling of an earlier effect when a new one arrives, and every
        // effect other than ExitApp is ignored. If the context is not an Activity, ExitApp does
        // nothing.
        viewModel.effect.collectLatest { effect ->
            when (effect) {
                is StartContract.Effect.ExitApp -> {
                    (context as? Activity)?.finishAffinity()
                }
                else -> {}
            }
        }
    }
    StartScreenSkeleton(
        state = viewModel.viewState.value,
        onEvent = viewModel::setEvent,
        effect = viewModel.effect,
    )
}

@Preview(apiLevel = 35, showBackground = true)
@Composable
fun StartScreenPreview2() {
    StartScreenSkeleton(
        state = StartContract.State(),
        onEvent = {},
        effect = null,
    )
}

@Composable
private fun StartScreenSkeleton(
    state: StartContract.State,
    onEvent: (StartContract.Event) -> Unit,
    effect: Flow<StartContract.Effect>?,
) {
    // Keyed on the view model's flag, so the dialog's MutableState is rebuilt with the new value
    // whenever that flag changes.
    val showPrivacyDialogState = remember(state.showPrivacyDialog) { mutableStateOf(state.showPrivacyDialog) }
    KBackground(
        color = Color(R.color.color_layer),
    ) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = Painter(AppTheme.mipmap.img_splash_skin()),
                contentDescription = "splash",
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Each dialog action becomes a StartContract event instead of being handled here.
        PrivacyPolicyDialog(
            isShow = showPrivacyDialogState,
            appName = state.appName,
            onAgree = { onEvent(StartContract.Event.AgreePrivacyPolicy) },
            onReject = { onEvent(StartContract.Event.DisagreePrivacyPolicy) },
            onUserProtocol = { onEvent(StartContract.Event.GotoUserProtocol) },
            onPrivacyProtocol = { onEvent(StartContract.Event.GotoPrivacyProtocol) }
        )
    }
}
