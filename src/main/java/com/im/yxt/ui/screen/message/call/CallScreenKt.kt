/*
 * Builds the voice and video call screen and controls when the call may start or be answered based
 * on camera and microphone permissions. CallScreen reads the route arguments, initialises
 * CallViewModel and then either starts the outgoing call or stores a pending CallAction until
 * permission effects see the grants. ScreenSkeleton forwards UI events and collects one-off
 * effects, then picks the voice or video layout from state.callType. The video layout works out
 * which video source the main canvas shows and which the draggable PiP window shows, and pushes
 * that choice to the view model. The action bars and buttons only emit Event values through
 * onEvent.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.ui.screen.message.UserIdParamsProvider
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.round
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.im.yxt.compose.AppTheme
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.message.call.CallContract.Effect
import com.im.yxt.ui.screen.message.call.CallContract.Event
import com.im.yxt.ui.screen.message.call.CallContract.State
import kotlinx.coroutines.flow.Flow
import org.koin.androidx.compose.koinViewModel
import unnamed.AudioPermissionRequester
import unnamed.CallAction
import unnamed.CallStatus
import unnamed.CallType
import androidx.navigation.NavBackStackEntry
import unnamed.NavHolder
import unnamed.Painter
import com.hjq.toast.Toaster
import unnamed.PermissionRequester
import unnamed.VideoSource
import unnamed.clickableAntiShake
import androidx.navigation.NavHostController
import unnamed.rememberAudioPermissionRequester
import unnamed.rememberCameraPermissionRequester

/**
 * 通话页面入口：创建 ViewModel、申请权限并渲染通话界面。
 */
@Composable
fun CallScreen(navController: NavHostController?, navBackStackEntry: NavBackStackEntry) {
    // Parses the navigation arguments once per composition; peerId, callType, isOutgoing,
    // callerName, callerAvatar and channelName below all come from this object.
    val args = RouterConst.MainSite.RoutCompose.callRoute.args(navBackStackEntry.arguments)
    // Only a raw callType of exactly 1 means video; 0, 2 or any other value falls back to a voice
    // call.
    val callType = if (args.callType == 1) CallType.VIDEO else CallType.VOICE

    // Resolves the view model through Koin and passes UserIdParamsProvider.instance as its
    // parameters.
    val viewModel: CallViewModel = koinViewModel(parameters = UserIdParamsProvider.instance)

    val context = LocalContext.current
    // This value is the hosting View, not an Activity; it is used only to toggle keepScreenOn.
    val activity = LocalView.current

    val cameraPermissionRequester = rememberCameraPermissionRequester()
    val audioPermissionRequester = rememberAudioPermissionRequester()

    // Both grant flags are read again on every recomposition, so the LaunchedEffects keyed on them
    // restart only when a recomposition sees a different result.
    val cameraGranted =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    val audioGranted =
        ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

    val isVideo = callType == CallType.VIDEO

    // 权限授予前暂存的待执行动作
    val isPermissionGranted = remember(args.peerId, args.callType, args.isOutgoing) {
        // Keyed on peer, call type and direction, so a pending action left from an earlier call is
        // dropped when any of those change.
        mutableStateOf<CallAction?>(null)
    }

    // channelName is passed to initData but is not a key, so a change to channelName alone does
    // not re-initialise the call.
    LaunchedEffect(args.peerId, args.callType, args.isOutgoing, args.callerName, args.callerAvatar) {
        viewModel.initData(args.peerId, args.callerName, args.callerAvatar, callType, args.isOutgoing, args.channelName)
        // Camera is checked before audio for video calls. START_OUTGOING is stored so that the
        // cameraGranted effect can start the call once the camera grant shows up.
        if (isVideo && !cameraGranted) {
            isPermissionGranted.value = CallAction.START_OUTGOING
            cameraPermissionRequester.request()
        } else if (isVideo && !audioGranted) {
            isPermissionGranted.value = CallAction.START_OUTGOING
        } else if (!audioGranted) {
            isPermissionGranted.value = CallAction.START_OUTGOING
            // Voice call without microphone: the start is handed to requestAndRun as its callback,
            // while the pending action is also stored for the audioGranted effect.
            audioPermissionRequester.requestAndRun {
                viewModel.startOutgoingCallIfNeeded()
            }
        } else {
            // Every needed permission is already held, so no action is kept pending and the
            // outgoing call starts at once.
            isPermissionGranted.value = null
            viewModel.startOutgoingCallIfNeeded()
        }
    }

    // Runs on first composition and again whenever the camera flag flips; it acts only for video
    // calls that now have the camera.
    LaunchedEffect(cameraGranted) {
        if (isVideo && cameraGranted) {
            // With audio also granted the pending action is dispatched and cleared here. Otherwise
            // microphone permission is requested next and the dispatch moves into its callback.
            if (audioGranted) {
                isPermissionGranted.value?.let { dispatchPendingAction(viewModel, it) }
                isPermissionGranted.value = null
            } else {
                audioPermissionRequester.requestAndRun {
                    isPermissionGranted.value?.let { dispatchPendingAction(viewModel, it) }
                    isPermissionGranted.value = null
                }
            }
        }
    }

    // Dispatches the pending action once audio is granted, but for video only if the camera is
    // granted too. A voice call needs just the microphone.
    LaunchedEffect(audioGranted) {
        if (audioGranted && (!isVideo || cameraGranted)) {
            isPermissionGranted.value?.let { dispatchPendingAction(viewModel, it) }
            isPermissionGranted.value = null
        }
    }

    // Keeps the screen awake while the call UI is shown. The previous flag is saved and restored
    // on dispose, so leaving the screen does not leave keepScreenOn forced to true.
    DisposableEffect(activity) {
        val previous = activity.keepScreenOn
        activity.keepScreenOn = true
        onDispose { activity.keepScreenOn = previous }
    }

    val mviState = viewModel.viewState.value
    val effectFlow = viewModel.effect

    // The real view model is passed so that VideoCallContent can attach its SurfaceViews; previews
    // pass none.
    ScreenSkeleton(
        viewModel = viewModel,
        mviState = mviState,
        onEvent = {
            when (it) {
                // Accepting is intercepted so the permission checks run first. The view model only
                // receives AcceptCall later, through dispatchPendingAction, once the needed grants
                // are in place.
                Event.AcceptCall -> requestCallAction(
                    isVideo,
                    cameraGranted,
                    cameraPermissionRequester,
                    audioGranted,
                    audioPermissionRequester,
                    isPermissionGranted,
                    viewModel,
                    CallAction.ACCEPT_INCOMING
                )

                else -> {
                    // Every other event goes straight to the view model without any permission
                    // check.
                    viewModel.setEvent(it)
                }
            }
        },
        effect = effectFlow
    )
}


/** 语音通话专属动作栏：麦克风 · 挂断 · 扬声器（三按钮） */
@Composable
private fun VoiceActionBar(
    state: State,
    onEvent: (Event) -> Unit
) {
    // Three evenly spaced buttons; the hang-up button is drawn larger at 64 instead of the default
    // 56.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 40.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 麦克风
        ToggleButton(
            iconRes = if (state.isMicEnabled) AppTheme.mipmap.icon_message_call_microphone_on_skin() else AppTheme.mipmap.icon_message_call_microphone_off_skin(),
            label = if (state.isMicEnabled) "麦克风已开" else "麦克风已关",
            checked = state.isMicEnabled,
            onClick = { onEvent(Event.ToggleMic) }
        )

        // 挂断（红色）
        ActionButton(
            iconRes = AppTheme.mipmap.icon_message_call_cancel_skin(),
            label = "挂断",
            color = accentColor,
            size = 64,
            onClick = { onEvent(Event.HangUp) }
        )

        // 扬声器
        ToggleButton(
            iconRes = if (state.isSpeakerEnabled) AppTheme.mipmap.icon_message_call_speaker_on_skin() else AppTheme.mipmap.icon_message_call_speaker_off_skin(),
            label = if (state.isSpeakerEnabled) "扬声器已开" else "扬声器已关",
            checked = state.isSpeakerEnabled,
            onClick = { onEvent(Event.ToggleSpeaker) }
        )
    }
}

/** 视频通话专属动作栏：第一排（麦克风+扬声器+摄像头开关）+ 第二排（挂断+切换镜头） */
@Composable
private fun VideoActionBar(
    state: State,
    onEvent: (Event) -> Unit
) {
    // The camera toggle sits in the first row beside mic and speaker, and the second row pairs
    // hang-up with the lens switch. The lens switch always uses the inactive colour because it has
    // no on or off state.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // 第一排：麦克风 | 扬声器 | 摄像头开关
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ToggleButton(
                iconRes = if (state.isMicEnabled) AppTheme.mipmap.icon_message_call_microphone_on_skin() else AppTheme.mipmap.icon_message_call_microphone_off_skin(),
                label = if (state.isMicEnabled) "麦克风已开" else "麦克风已关",
                checked = state.isMicEnabled,
                onClick = { onEvent(Event.ToggleMic) }
            )
            ToggleButton(
                iconRes = if (state.isSpeakerEnabled) AppTheme.mipmap.icon_message_call_speaker_on_skin() else AppTheme.mipmap.icon_message_call_speaker_off_skin(),
                label = if (state.isSpeakerEnabled) "扬声器已开" else "扬声器已关",
                checked = state.isSpeakerEnabled,
                onClick = { onEvent(Event.ToggleSpeaker) }
            )
            ToggleButton(
                iconRes = if (state.isCameraEnabled) AppTheme.mipmap.icon_message_call_camara_on_skin() else AppTheme.mipmap.icon_message_call_camara_off_skin(),
                label = if (state.isCameraEnabled) "摄像头已开" else "摄像头已关",
                checked = state.isCameraEnabled,
                onClick = { onEvent(Event.ToggleCamera) }
            )
        }

        Spacer(modifier = Modifier.height(20.dp))

        // 第二排：挂断 | 切换镜头
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This hang-up button keeps the default size of 56, unlike the 64 used in the voice
            // bar.
            ActionButton(
                iconRes = AppTheme.mipmap.icon_message_call_cancel_skin(),
                label = "挂断",
                color = accentColor,
                onClick = { onEvent(Event.HangUp) }
            )
            ActionButton(
                iconRes = AppTheme.mipmap.icon_message_call_camara_front_back_switch_skin(),
                label = "切换镜头",
                color = inactiveColor,
                onClick = { onEvent(Event.SwitchCamera) }
            )
        }
    }
}

/** 语音型通话：纯色背景 + 对方信息 + 动作栏 */
@Composable
private fun VoiceCallContent(
    state: State,
    onEvent: (Event) -> Unit
) {
    // Solid background with no video. The top bar, caller info and the action bar are stacked in a
    // single column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CallTopBar(
                state = state,
                onMinimize = { onEvent(Event.MinimizeClick) },
                showMinimize = true
            )

            Spacer(Modifier.weight(1f))

            // The tip is shown only while calling or ringing. Once connected it is hidden because
            // the timer in the top bar takes over, and after the call ends a fixed ended text
            // replaces it.
            val statusText = when (state.callStatus) {
                CallStatus.CALLING -> state.statusTip
                CallStatus.INCOMING -> state.statusTip
                CallStatus.CONNECTED -> null
                CallStatus.ENDED -> "通话已结束"
            }

            CallerInfo(state = state, statusTip = statusText)

            // The 1:2 weights split the free height so the caller info sits about one third of the
            // way down.
            Spacer(Modifier.weight(2f))

            // While the call is ringing in, reject and accept replace the normal controls.
            if (state.callStatus == CallStatus.INCOMING) {
                IncomingActionBar(state = state, onEvent = onEvent)
            } else {
                VoiceActionBar(state = state, onEvent = onEvent)
            }

            Spacer(modifier = Modifier.height(60.dp))
        }
    }
}

/** 视频型通话：主画面 + 副画面 */
@Composable
private fun VideoCallContent(
    viewModel: CallViewModel?,
    state: State,
    onEvent: (Event) -> Unit
) {
    // These two flags, together with pipSwapped, decide every source choice and visibility rule
    // below.
    val isConnected = state.callStatus == CallStatus.CONNECTED
    val isIncoming = state.callStatus == CallStatus.INCOMING

    // 未接通或重连中时显示蒙层与对方信息
    val showForeground = !isConnected || state.isReconnecting
    // Used as a key so that a change of remote user resets the swap state and the PiP position.
    val remoteUid = state.remoteUid

    // PiP 主副画面交换状态
    val pipSwapped = remember(remoteUid, isConnected) { mutableStateOf(false) }
    // Connected: main shows REMOTE, or LOCAL after a PiP tap. Outgoing or ended: main previews
    // LOCAL. Incoming: NONE, so the plain background is drawn instead.
    val mainSource = when {
        // 已接通时主画面默认显示对端，交换后显示本地
        isConnected -> if (pipSwapped.value) VideoSource.LOCAL else VideoSource.REMOTE
        !isIncoming -> VideoSource.LOCAL
        else -> VideoSource.NONE
    }
    
    // The PiP always shows the opposite source to the main canvas while connected, and NONE before
    // that. Because of this the same stream is never rendered twice.
    val pipSource = when {
        !isConnected -> VideoSource.NONE
        pipSwapped.value -> VideoSource.REMOTE
        else -> VideoSource.LOCAL
    }

    // 更新本地渲染（主/PiP 画布）
    LaunchedEffect(viewModel, mainSource, pipSource, state.remoteUid) {
        // Re-run whenever either source or the remote uid changes, so the renderers get rebound to
        // a new remote user even if the source pair stays the same. Skipped when there is no view
        // model, as in previews.
        viewModel?.also {
            it.updateVideoRenderers(mainSource, pipSource)
        }
    }

    // maxWidth and maxHeight from the constraints drive the PiP bounds. A change in size
    // recomputes them and resets the window position.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // 120 × 0.65 gives a 78 by 120 dp window.
        val pipWidth = avatarSize * 0.65f // PiP 窗口尺寸
        val pipHeight = avatarSize

        val marginPx = with(density) { 16.dp.toPx() }
        val topPx = with(density) { 88.dp.toPx() }
        val bottomControlMarginPx = with(density) { 180.dp.toPx() }

        val pipWidthPx = with(density) { pipWidth.dp.toPx() }
        val pipHeightPx = with(density) { pipHeight.dp.toPx() }
        val maxWidthPx = with(density) { maxWidth.toPx() }
        val maxHeightPx = with(density) { maxHeight.toPx() }

        // Right-most allowed x for the window. At density 1 with a 360-wide screen it is 360 − 78
        // − 16 = 266. The lower bound keeps the range valid on very narrow screens.
        val initialX = (maxWidthPx - pipWidthPx - marginPx).coerceAtLeast(marginPx)
        // Lowest allowed y, which keeps the window clear of the controls. For an 800-high screen
        // it is 800 − 120 − 180 = 500, and never less than topPx, so the drag range cannot invert.
        val initialY = (maxHeightPx - pipHeightPx - bottomControlMarginPx).coerceAtLeast(topPx)

        // PiP 位置（拖拽）：尺寸、远端 UID 或接通状态变化时回到默认位置。
        val pipOffset = remember(maxWidthPx, maxHeightPx, remoteUid, isConnected) {
            // The window starts at the top-right corner, here (266, 88). It does not start at
            // initialY, which is only the lower drag limit.
            mutableStateOf(Offset(
                x = initialX,
                y = topPx
            ))
        }

        // Children are drawn in order: the main canvas, then the dim overlay, then the controls,
        // and the PiP window last so it stays on top.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // 全屏主画布：有源才上独立 SurfaceView，否则留纯底色。
            if (mainSource != VideoSource.NONE && viewModel != null) {
                // Only composed while there is a source, so the main SurfaceView is removed during
                // an incoming call.
                MainVideoSurface(viewModel = viewModel)
            } else {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor))
            }

            // 半透明蒙层（绘在主画布之上）
            if (showForeground) {
                // A lighter overlay while reconnecting after connection (0.25) than before
                // connection (0.4).
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = if (isConnected) 0.25f else 0.4f))
                )
            }

            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CallTopBar(
                    state = state,
                    onMinimize = { onEvent(Event.MinimizeClick) },
                    showMinimize = true
                )

                // With the overlay shown, caller info is placed between two weighted spacers.
                // Otherwise a single spacer pushes the controls to the bottom, over the video.
                if (showForeground) {
                    Spacer(Modifier.weight(1f))

                    CallerInfo(
                        state = state,
                        statusTip = state.statusTip.ifEmpty {
                            // An empty statusTip falls back to a reconnect or waiting message; a
                            // non-empty tip is shown unchanged.
                            if (state.isReconnecting) "对方网络异常，等待重连..." else "正在等待对方接听..."
                        }
                    )

                    Spacer(Modifier.weight(if (isConnected) 1f else 1.5f))
                } else {
                    Spacer(Modifier.weight(1f))
                }

                // For an incoming video call the ringing buttons replace the video controls.
                if (isIncoming) {
                    IncomingActionBar(state = state, onEvent = onEvent)
                } else {
                    VideoActionBar(state = state, onEvent = onEvent)
                }

                Spacer(modifier = Modifier.height(40.dp))
            }

            // PiP 子画布：已接通且有副画面源时显示。
            if (isConnected && viewModel != null && pipSource != VideoSource.NONE) {
                // The offset is applied in pixels from pipOffset. Drag deltas are clamped into the
                // ranges marginPx..initialX and topPx..initialY, so the window cannot leave that
                // area.
                FloatingVideoWindow(
                    modifier = Modifier
                        .offset { pipOffset.value.round() }
                        .size(pipWidth.dp, pipHeight.dp),
                    onClick = { pipSwapped.value = !pipSwapped.value },
                    onDrag = { delta ->
                        val newX = (pipOffset.value.x + delta.x)
                            .coerceIn(marginPx, initialX)
                        val newY = (pipOffset.value.y + delta.y).coerceIn(topPx, initialY)
                        pipOffset.value = Offset(newX, newY)
                    }
                ) {
                    // A tap on the window swaps main and PiP sources. That changes mainSource and
                    // pipSource, which re-triggers updateVideoRenderers.
                    PipVideoSurface(viewModel = viewModel)
                }
            }
        }
    }
}

@Composable
private fun MainVideoSurface(
    viewModel: CallViewModel,
    modifier: Modifier = Modifier
) {
    // remember returns the same view instance on every recomposition, and the factory only wraps
    // it. The surface therefore comes from the view model rather than being created here.
    val surfaceView = remember(viewModel) { viewModel.getMainSurfaceView() }
    AndroidView(
        factory = { surfaceView },
        modifier = modifier.fillMaxSize()
    )
}

@Composable
private fun PipVideoSurface(
    viewModel: CallViewModel,
    modifier: Modifier = Modifier
) {
    // Same pattern as the main surface, but for the PiP view taken from the view model.
    val surfaceView = remember(viewModel) { viewModel.getPipSurfaceView() }
    AndroidView(
        factory = { surfaceView },
        modifier = modifier.fillMaxSize()
    )
}

/**
 * Shared shell for the real screen and the previews: it wires back handling and effect collection,
 * then dispatches to the layout for the call type.
 */
@Composable
private fun ScreenSkeleton(
    viewModel: CallViewModel? = null,
    mviState: State,
    onEvent: (Event) -> Unit,
    effect: Flow<Effect>?
) {
    val context = LocalContext.current

    // While the call is live, back minimises the screen instead of leaving it. Once ENDED the
    // handler is disabled and back behaves normally.
    BackHandler(enabled = mviState.callStatus != CallStatus.ENDED) {
        onEvent(Event.MinimizeClick)
    }

    // Collection restarts only when a different flow instance is passed. A finished call leaves
    // the screen; EnterPipMode needs no action here.
    LaunchedEffect(effect) {
        // Collection runs until this composable leaves or a different flow is passed. A null flow,
        // as in previews, collects nothing. NavigateBack pops the global NavHolder controller, not
        // the navController given to CallScreen.
        effect?.collect { mviEffect ->
            when (mviEffect) {
                is Effect.NavigateBack -> NavHolder.navController?.popBackStack()
                is Effect.EnterPipMode -> {}
                is Effect.ShowToast -> Toaster.show(mviEffect.message)
            }
        }
    }

    // Any call type other than VOICE or VIDEO renders nothing.
    when (mviState.callType) {
        CallType.VOICE -> VoiceCallContent(state = mviState, onEvent = onEvent)
        CallType.VIDEO -> VideoCallContent(viewModel = viewModel, state = mviState, onEvent = onEvent)
        else -> {}
    }
}

// ═══════════════════════════════════════════════════════════════
// Preview
// ═══════════════════════════════════════════════════════════════

@SuppressLint("UnrememberedMutableState")
@Preview(name = "语音通话-来电", showBackground = true, apiLevel = 35)
@Composable
private fun VoiceIncomingPreview() {
    // The previews pass no view model and no effect flow. Video layouts therefore draw the plain
    // background in place of surfaces, and no effects are collected.
    ScreenSkeleton(
        mviState = State(
            callType = CallType.VOICE,
            isAccepting = false,
            callerName = "Test User",
            callStatus = CallStatus.INCOMING,
            statusTip = "邀请你进行语音通话"
        ),
        onEvent = {},
        effect = null
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(name = "语音通话-已接通", showBackground = true, apiLevel = 35)
@Composable
private fun VoiceConnectedPreview() {
    ScreenSkeleton(
        mviState = State(
            callType = CallType.VOICE,
            callerName = "Test User",
            callStatus = CallStatus.CONNECTED,
            callDurationSeconds = 16,
            isMicEnabled = true,
            isSpeakerEnabled = true
        ),
        onEvent = {},
        effect = null
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(name = "视频通话-等待中", showBackground = true, apiLevel = 35)
@Composable
private fun VideoCallingPreview() {
    // Shows the outgoing video state with all toggles off, so the overlay, the waiting text
    // fallback and the video action bar are all visible.
    ScreenSkeleton(
        mviState = State(
            callType = CallType.VIDEO,
            callerName = "Test User",
            callStatus = CallStatus.CALLING,
            isMicEnabled = false,
            isSpeakerEnabled = false,
            isCameraEnabled = false
        ),
        onEvent = {},
        effect = null
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(name = "视频通话-已接通", showBackground = true, apiLevel = 35)
@Composable
private fun VideoConnectedPreview() {
    ScreenSkeleton(
        mviState = State(
            callType = CallType.VIDEO,
            callerName = "Test User",
            callStatus = CallStatus.CONNECTED,
            callDurationSeconds = 16,
            isMicEnabled = true,
            isCameraEnabled = true,
            isSpeakerEnabled = true
        ),
        onEvent = {},
        effect = null
    )
}

@SuppressLint("UnrememberedMutableState")
@Preview(name = "视频通话-来电", showBackground = true, apiLevel = 35)
@Composable
private fun VideoIncomingPreview() {
    ScreenSkeleton(
        mviState = State(
            callType = CallType.VIDEO,
            isAccepting = false,
            callerName = "Test User",
            callStatus = CallStatus.INCOMING,
            statusTip = "邀请你进行视频通话"
        ),
        onEvent = {},
        effect = null
    )
}

// ═══════════════════════════════════════════════════════════════
// 共享子组件
// ═══════════════════════════════════════════════════════════════

// ──── 1. 顶栏：最小化 + 计时 ────

@Composable
private fun CallTopBar(
    state: State,
    onMinimize: () -> Unit,
    showMinimize: Boolean = false
) {
    // The Box is full width with a top padding of 50 dp; the minimise icon is aligned to the start
    // and the timer to the centre.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 50.dp, end = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Both call layouts pass true, so the default of false only applies to other callers.
        if (showMinimize) {
            Icon(
                painter = painterResource(android.R.drawable.ic_menu_crop),
                contentDescription = "最小化",
                modifier = Modifier
                    .size(24.dp)
                    .align(Alignment.CenterStart)
                    .clickableAntiShake { onMinimize() },
                tint = Color.White
            )
        }
        // The timer is only shown while connected. callDurationSeconds is split into minutes and
        // seconds, so 75 becomes 1 and 15.
        if (state.callStatus == CallStatus.CONNECTED) {
            val minutes = state.callDurationSeconds / 60
            val seconds = state.callDurationSeconds % 60
            // Zero-padded to two digits each, so 75 seconds prints 01:15. Minutes are not wrapped
            // into hours, so 3600 seconds prints 60:00.
            val formatted = String.format("%02d:%02d", minutes, seconds)
            Text(
                text = formatted,
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 16.sp
            )
        }
    }
}

// ──── 2. 对方信息：头像 + 姓名 + 状态 ────

@Composable
private fun CallerInfo(
    state: State,
    statusTip: String?
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // An empty avatar URL shows a fixed-colour circle with a person icon instead of loading an
        // image; both options are 120 dp.
        if (state.callerAvatar.isNotEmpty()) {
            AsyncImage(
                model = state.callerAvatar,
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            Box(
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF6D5D4E)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.Person,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    tint = Color.White
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = state.callerName,
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center
        )

        // A null tip removes both the text and its spacer, so the name moves flush to the bottom
        // of the block.
        if (statusTip != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = statusTip,
                color = Color.White.copy(alpha = 0.7f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

// ──── 3. 可拖拽悬浮窗（PiP 画布容器） ────
// 白描边 + 深色底 + 圆角，内容由调用方提供。
@Composable
private fun FloatingVideoWindow(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    onDrag: (Offset) -> Unit,
    content: @Composable () -> Unit
) {
    // The same rounded shape both clips the content and draws the border, so the outline follows
    // the clipped corners.
    val pipShape = RoundedCornerShape(cornerRadius.dp)
    // pointerInput is keyed on Unit, so its gesture coroutine is never restarted. Reading the
    // lambda through this state makes each drag use the latest onDrag, with current bounds,
    // instead of the one captured first.
    val currentOnDrag = rememberUpdatedState(onDrag)

    Box(
        modifier = modifier
            .clip(pipShape)
            .background(Color(0xFF3A3A3A)) // 深色底
            .border(
                width = 0.5.dp,
                color = Color.White.copy(alpha = 0.3f),
                shape = pipShape
            )
            .clickableAntiShake { onClick() }
            .pointerInput(Unit) {
                // Each drag event passes only the delta. The caller adds it to the stored offset
                // and clamps the result.
                detectDragGestures { _, dragAmount ->
                    currentOnDrag.value(dragAmount)
                }
            },
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}

// ──── 4. 动作按钮 ────

@Composable
private fun ActionButton(
    iconRes: Int,
    label: String,
    color: Color,
    size: Int = 56,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Disabled buttons dim the label to 70% and the circle to 55% alpha, and drop the click
    // modifier entirely so taps do nothing.
    val labelColor = if (enabled) Color.White else Color.White.copy(alpha = 0.7f)
    Column(
        modifier = Modifier.width(80.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .background(if (enabled) color else color.copy(alpha = 0.55f))
                .then(if (enabled) Modifier.clickableAntiShake { onClick() } else Modifier),
            contentAlignment = Alignment.Center
        ) {
            // An unspecified tint keeps the icon's own colours, so the button colour comes only
            // from the circle background.
            Icon(
                painter = Painter(iconRes),
                contentDescription = label,
                tint = androidx.compose.ui.graphics.Color.Unspecified
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = label,
            color = labelColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}

/**
 * Overload for buttons that are always enabled; calls that pass enabled by name resolve to the
 * version above.
 */
@Composable
private fun ActionButton(
    iconRes: Int,
    label: String,
    color: Color,
    size: Int = 56,
    onClick: () -> Unit
) {
    ActionButton(iconRes, label, color, size, true, onClick)
}

/**
 * Checked uses the active colour for the background, unchecked the inactive one. The icon and
 * label must be switched by the caller, as the action bars do.
 */
@Composable
private fun ToggleButton(
    iconRes: Int,
    label: String,
    checked: Boolean,
    size: Int = 56,
    onClick: () -> Unit
) {
    ActionButton(
        iconRes = iconRes,
        label = label,
        color = if (checked) activeColor else inactiveColor,
        size = size,
        onClick = onClick
    )
}

// ──── 5. 来电专属：拒绝 + 加载态接听 ────

@Composable
private fun IncomingActionBar(
    state: State,
    onEvent: (Event) -> Unit
) {
    // While accepting is in progress both buttons are disabled, so a second accept or a reject
    // cannot be sent, and the accept label changes to show progress.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 60.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        ActionButton(
            iconRes = AppTheme.mipmap.icon_message_call_cancel_skin(),
            label = "拒绝",
            color = accentColor,
            size = 64,
            enabled = !state.isAccepting,
            onClick = { onEvent(Event.RejectCall) }
        )
        // AcceptCall from here is intercepted in CallScreen and goes through requestCallAction
        // before reaching the view model.
        ActionButton(
            iconRes = AppTheme.mipmap.icon_message_call_voice_skin(),
            label = if (state.isAccepting) "接听中" else "接听",
            color = dimColor,
            size = 64,
            enabled = !state.isAccepting,
            onClick = { onEvent(Event.AcceptCall) }
        )
    }
}

// ═══════════════════════════════════════════════════════════════
// 常量 & 辅助函数
// ═══════════════════════════════════════════════════════════════

private val backgroundColor: Color = Color(0xFF4A3B31)
private val activeColor: Color = Color.White
private val inactiveColor: Color = Color(0xFF5C4D42)
/**
 * Used for the hang-up and reject buttons.
 */
private val accentColor: Color = Color(0xFFE53935)
private val dimColor: Color = Color(0xFF4CAF50)
/**
 * Used only for PiP sizing: height 120 dp and width 120 × 0.65 = 78 dp. The avatar in CallerInfo
 * sets its 120 dp directly.
 */
private val avatarSize = 120
/**
 * Corner radius in dp for the PiP window shape.
 */
private val cornerRadius = 10

/**
 * Turns a stored CallAction into the matching view model call; any other action value is ignored.
 */
private fun dispatchPendingAction(viewModel: CallViewModel, action: CallAction) {
    when (action) {
        CallAction.START_OUTGOING -> viewModel.startOutgoingCallIfNeeded()
        CallAction.ACCEPT_INCOMING -> viewModel.setEvent(Event.AcceptCall)
        else -> {}
    }
}

/**
 * Same permission order as the start-up effect in CallScreen: camera first for video, then
 * microphone, then immediate dispatch. The pending state is shared with CallScreen's permission
 * effects.
 */
private fun requestCallAction(
    isVideo: Boolean,
    cameraGranted: Boolean,
    cameraPermissionRequester: PermissionRequester,
    audioGranted: Boolean,
    audioPermissionRequester: AudioPermissionRequester,
    pending: MutableState<CallAction?>,
    viewModel: CallViewModel,
    nextAction: CallAction
) {
    when {
        // Only the action is stored here. The later dispatch is left to the cameraGranted effect
        // in CallScreen, which also asks for audio if it is still missing.
        isVideo && !cameraGranted -> {
            pending.value = nextAction
            cameraPermissionRequester.request()
        }
        !audioGranted -> {
            pending.value = nextAction
            // The pending action is cleared before dispatch inside the callback, so it is not left
            // behind once it has been acted on.
            audioPermissionRequester.requestAndRun {
                pending.value = null
                dispatchPendingAction(viewModel, nextAction)
            }
        }
        else -> {
            // All grants are held: any earlier pending action is dropped and nextAction runs at
            // once.
            pending.value = null
            dispatchPendingAction(viewModel, nextAction)
        }
    }
}
