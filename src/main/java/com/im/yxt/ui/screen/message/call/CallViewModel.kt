/*
 * Runs a single voice or video call screen. It keeps the call state, sends invite, accept, reject,
 * cancel, hang-up and heartbeat requests to the messaging server, and drives the Agora RtcEngine
 * held by AgoraRtcManager. An outgoing call goes initData, startOutgoingCallIfNeeded, token fetch,
 * invite message, engine creation and channel join, then heartbeat and a no-answer timeout. An
 * incoming call waits for AcceptCall, which accepts on the server before creating the engine and
 * joining. Connection reports from the event bus and from onUserJoined go through onCallConnected,
 * which starts the duration timer once. Call endings go through finishCall, which saves a local
 * call record, leaves the channel and navigates back; only onCleared destroys the engine.
 */
package com.im.yxt.ui.screen.message.call

import android.view.SurfaceView
import com.im.yxt.BuildConfig
import com.im.yxt.YYDSApplication
import com.im.yxt.architecture.base.BaseViewModel
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.ChatBean
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.jpush.NotificationHelper
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import io.agora.rtc2.Constants
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineConfig
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.CallMessageFactory
import unnamed.CallStatus
import unnamed.CallType
import unnamed.IdParser
import unnamed.Logger2
import unnamed.RendererType

/**
 * Implements AgoraRtcManager.RtcCallback. initAgoraEngine stores this instance in
 * agoraManager.viewModel, and onCleared sets that field back to null.
 */
class CallViewModel(
    val msgRepo: IMessageRepository,
    val agoraManager: AgoraRtcManager,
    val localMsgRepo: LocalMessageRepository,
    private val localChatRepo: LocalChatRepository,
) : BaseViewModel<CallContract.Event, CallContract.State, CallContract.Effect>(),
    AgoraRtcManager.RtcCallback {
    /**
     * The other party's user id, set by initData. While it is 0, saveCallRecordIfNeeded and
     * startOutgoingNoAnswerTimeout do nothing. observeRtcEvents also uses it to drop bus events
     * that belong to other peers.
     */
    var peerId: Long = 0L

    /**
     * Set by the first initData call, so later calls neither reset the call nor start a second
     * event-bus collector.
     */
    var isInit: Boolean = false
    /**
     * Lets startOutgoingCallIfNeeded start the ringtone and token fetch only once.
     */
    private var outgoingStarted = false
    /**
     * Makes saveCallRecordIfNeeded write at most one record. startOutgoingCall resets it to false
     * after the invite is sent.
     */
    private var callRecordSaved = false
    /**
     * Channel passed to initData. When it is null or empty, buildChannelName derives a name from
     * the two user ids.
     */
    private var channelName: String? = null
    /**
     * Created lazily by the getters and kept, so renderers can be rebound onto the same views when
     * the engine or the remote uid arrives later.
     */
    private var mainSurfaceView: SurfaceView? = null
    private var pipSurfaceView: SurfaceView? = null
    /**
     * Last layout requested through updateVideoRenderers. It is reapplied each time
     * bindVideoRenderersIfReady runs.
     */
    private var requestedMainRenderer: RendererType = RendererType.NONE
    private var requestedPipRenderer: RendererType = RendererType.NONE

    /**
     * The first finishCall sets this to true. After that, accept, reject, connection callbacks,
     * the timeout and further finishCall calls all return early.
     */
    var isFinishing: Boolean = false
    companion object {
        /**
         * How long handleRemoteDropped waits for the remote user to rejoin before it ends the
         * call.
         */
        private const val RECONNECT_GRACE_MS = 15_000L
        /**
         * How long an outgoing call may stay in CALLING before it is cancelled and recorded as
         * "missed".
         */
        private const val OUTGOING_NO_ANSWER_TIMEOUT_MS = 60_000L
        private const val TAG = "CallViewModel"
    }

    override fun setInitialState() = CallContract.State()

    override fun handleEvents(event: CallContract.Event) {
        when (event) {
            // Each toggle flips the state flag first and then pushes it to the engine, so the UI
            // changes even while rtcEngine is null. Mute takes the inverse flag: turning the mic
            // on calls muteLocalAudioStream(false).
            CallContract.Event.ToggleMic -> {
                val newMicEnabled = !viewState.value.isMicEnabled
                setState { copy(isMicEnabled = newMicEnabled) }
                agoraManager.rtcEngine?.muteLocalAudioStream(!newMicEnabled)
            }
            CallContract.Event.ToggleSpeaker -> {
                val newSpeakerEnabled = !viewState.value.isSpeakerEnabled
                setState { copy(isSpeakerEnabled = newSpeakerEnabled) }
                agoraManager.rtcEngine?.setEnableSpeakerphone(newSpeakerEnabled)
            }
            // The camera toggle mutes the outgoing video and also stops the local preview. Turning
            // it back on restarts the preview.
            CallContract.Event.ToggleCamera -> {
                val newCameraEnabled = !viewState.value.isCameraEnabled
                setState { copy(isCameraEnabled = newCameraEnabled) }
                agoraManager.rtcEngine?.muteLocalVideoStream(!newCameraEnabled)
                if (newCameraEnabled) {
                    agoraManager.rtcEngine?.startPreview()
                } else {
                    agoraManager.rtcEngine?.stopPreview()
                }
            }
            CallContract.Event.SwitchCamera -> {
                // A missing engine counts as a failed switch.
                val switched = try {
                    val engine = agoraManager.rtcEngine
                    if (engine != null) {
                        engine.switchCamera()
                        true
                    } else {
                        false
                    }
                } catch (e: Throwable) {
                    Logger2.tag("AgoraRtcManager")
                    Logger2.errorWithCause(e, "switchCamera failed")
                    false
                }
                // isUsingFrontCamera flips only when switchCamera returned without throwing, so
                // the flag follows the engine. A failed switch only sets a tip.
                if (switched) {
                    setState { copy(isUsingFrontCamera = !isUsingFrontCamera) }
                } else {
                    setState { copy(statusTip = "切换摄像头失败") }
                }
            }
            // The server notice depends on the stage: CALLING sends cancel and CONNECTED sends
            // hang-up. Other statuses, INCOMING among them, send nothing here. Errors from these
            // requests are ignored, so the call still ends locally.
            CallContract.Event.HangUp -> {
                val callStatus = viewState.value.callStatus
                when (callStatus) {
                    CallStatus.CALLING -> {
                        launch("hangup") {
                            msgRepo.webrtcCancel(peerId).subscribe(onError = { })
                        }
                    }

                    CallStatus.CONNECTED -> {
                        launch("hangup") {
                            msgRepo.webrtcHandup(peerId).subscribe(onError = { })
                        }
                    }

                    else -> Unit
                }
                // Outcome to record. For example, hanging up while CALLING gives "cancelled". Any
                // other status gives null, which saveCallRecordIfNeeded stores as "failed".
                val result = when (callStatus) {
                    CallStatus.CONNECTED -> "completed"
                    CallStatus.CALLING -> "cancelled"
                    CallStatus.INCOMING -> "rejected"
                    else -> null
                }
                // Runs without waiting for the server request launched above.
                finishCall(result)
            }
            CallContract.Event.AcceptCall -> {
                acceptIncomingCall()
            }
            CallContract.Event.RejectCall -> {
                rejectIncomingCall()
            }
            // Only navigates back. It does not end the call or touch the engine.
            CallContract.Event.MinimizeClick -> {
                setEffect { CallContract.Effect.NavigateBack }
            }
        }
    }

    /**
     * Ignored while an accept or reject is already in flight. The server accept comes first. Only
     * after it succeeds is the engine created and the token fetched, so a failed accept creates no
     * engine and returns the status to INCOMING with a tip. If initAgoraEngine fails, it has
     * already set its own tip and no join happens.
     */
    private fun acceptIncomingCall() {
        val state = viewState.value
        if (state.isAccepting || state.isRejecting || isFinishing) return
        setState { copy(isAccepting = true, statusTip = "") }
        launch("acceptCall") {
            msgRepo.webrtcAccept(peerId, "已接听").subscribe(
                onSuccess = {
                    setState { copy(isAccepting = false) }
                    if (initAgoraEngine(BuildConfig.AGORA_APP_ID)) {
                        fetchTokenAndJoin()
                    }
                },
                onError = {
                    setState {
                        copy(
                            isAccepting = false,
                            statusTip = "接听失败，请重试",
                            callStatus = CallStatus.INCOMING,
                        )
                    }
                },
            )
        }
    }

    /**
     * Works only from INCOMING. The call finishes as "rejected" only after the server confirms. On
     * failure the status stays INCOMING, so the user can try again.
     */
    private fun rejectIncomingCall() {
        val state = viewState.value
        if (state.isAccepting || state.isRejecting || state.callStatus != CallStatus.INCOMING || isFinishing) {
            return
        }
        setState { copy(isRejecting = true, statusTip = "") }
        launch("rejectCall") {
            msgRepo.webrtcReject(peerId).subscribe(
                onSuccess = { finishCall(result = "rejected") },
                onError = {
                    setState {
                        copy(
                            isRejecting = false,
                            statusTip = "拒绝失败，请重试",
                            callStatus = CallStatus.INCOMING,
                        )
                    }
                },
            )
        }
    }

    /**
     * Adds one to callDurationSeconds every second until "callTimer" is cancelled in
     * hangupAndFinish or onCleared. onCallConnected starts it only on the change into CONNECTED.
     */
    private fun startTimer() {
        launch("callTimer") {
            while (true) {
                delay(1000)
                setState { copy(callDurationSeconds = callDurationSeconds + 1) }
            }
        }
    }

    private fun startRingtone() {
        NotificationHelper.startCallRingtone(YYDSApplication.instance, false)
    }

    private fun stopRingtone() {
        NotificationHelper.stopCallRingtone()
    }

    /**
     * Detaches the remote video by giving that uid a null view. remoteUid is then set to 0, so
     * bindRenderer skips REMOTE until onUserJoined supplies a uid. If onUserJoined or
     * onCallConnected runs within the grace period, they cancel the "reconnectGrace" job and the
     * call continues.
     */
    private fun handleRemoteDropped(remoteUid: Int) {
        if (isFinishing) return
        agoraManager.rtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid))
        setState {
            copy(
                remoteUid = 0,
                statusTip = "网络异常，正在等待对方重连...",
            )
        }
        // Give the peer a short window to come back before ending the call.
        launch("reconnectGrace") {
            delay(RECONNECT_GRACE_MS)
            // A call that counted at least one second, or is still CONNECTED, is saved as
            // "completed". For example, a drop 10 s into a connected call gives "completed", and a
            // drop before any connection gives "failed".
            val result = if (viewState.value.callDurationSeconds > 0 || viewState.value.callStatus == CallStatus.CONNECTED) {
                "completed"
            } else {
                "failed"
            }
            finishCall(result = result, finalStatusTip = "对方已断开连接")
        }
    }

    /**
     * Only the first call does anything, so the first caller's result and tip win. Inside one
     * coroutine the steps run in order: show the tip, save the record, wait delayMs so the tip
     * stays visible, then hangupAndFinish.
     */
    private fun finishCall(
        result: String? = null,
        finalStatusTip: String? = null,
        delayMs: Long = 0L,
    ) {
        if (isFinishing) return
        isFinishing = true
        launch("finishCall") {
            if (finalStatusTip != null) {
                setState { copy(statusTip = finalStatusTip) }
            }
            saveCallRecordIfNeeded(result)
            if (delayMs > 0) delay(delayMs)
            hangupAndFinish()
        }
    }

    /**
     * The checks run in order and the first match wins, so a reason containing both "reject" and
     * "cancel" maps to "rejected". The English keywords ignore case, so "Call Cancelled" gives
     * "cancelled". A blank or unmatched reason gives "failed".
     */
    private fun mapRemoteEndReasonToResult(reason: String): String {
        return when {
            reason.contains("拒绝") || reason.contains("reject", true) -> "rejected"
            reason.contains("取消") || reason.contains("cancel", true) -> "cancelled"
            reason.contains("未接") || reason.contains("miss", true) -> "missed"
            reason.contains("挂断") || reason.contains("断开") ||
                reason.contains("hang", true) || reason.contains("complete", true) -> "completed"
            else -> "failed"
        }
    }

    /**
     * Collects the app-wide event bus. initData starts this collector only once. Both an
     * RtcAccepted event and an Incoming message of type 100 or 101 from the peer count as a
     * connection. RtcEnded finishes the call after 1.5 s with the mapped result, showing the
     * reason text, or a default tip when the reason is blank.
     */
    private fun observeRtcEvents() {
        launch("rtcEvents") {
            MessageEventBus.events.collect { event ->
                when (event) {
                    is MessageEvent.RtcAccepted -> {
                        if (peerId == event.peerId) {
                            onCallConnected()
                            setState {
                                copy(
                                    callStatus = CallStatus.CONNECTED,
                                    statusTip = "",
                                )
                            }
                        }
                    }

                    is MessageEvent.RtcEnded -> {
                        if (peerId == event.peerId) {
                            finishCall(
                                result = mapRemoteEndReasonToResult(event.reason),
                                finalStatusTip = event.reason.ifBlank { "通话已结束" },
                                delayMs = 1500L,
                            )
                        }
                    }

                    is MessageEvent.Incoming -> {
                        if (event.item.messageType == 100 || event.item.messageType == 101) {
                            if (event.item.senderId == peerId) {
                                onCallConnected()
                                setState {
                                    copy(
                                        callStatus = CallStatus.CONNECTED,
                                        statusTip = "",
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // 不关心的事件不做处理
                    }
                }
            }
        }
    }

    /**
     * Returns the channel from initData when it is non-empty. Otherwise it builds the id-ordered
     * name: for example, my id 42 and peer 7 give "7_42" on either phone.
     */
    private fun buildChannelName(): String {
        if (!channelName.isNullOrEmpty()) {
            return channelName!!
        }
        // Both sides derive the same name by ordering the two user ids.
        return "${minOf(getMyUid(), peerId)}_${maxOf(getMyUid(), peerId)}"
    }

    fun getMyUid(): Long = DataCenter.getMyUserId()

    /**
     * Creates the view once and returns that same instance on later calls. Each call also tries to
     * bind renderers, so asking for the view can attach video once the engine exists.
     */
    fun getMainSurfaceView(): SurfaceView {
        if (mainSurfaceView == null) {
            mainSurfaceView = AgoraRtcManager.createVideoView(false)
        }
        bindVideoRenderersIfReady()
        return mainSurfaceView!!
    }

    /**
     * Same as getMainSurfaceView, but passes true to createVideoView and binds with the overlay
     * flag.
     */
    fun getPipSurfaceView(): SurfaceView {
        if (pipSurfaceView == null) {
            pipSurfaceView = AgoraRtcManager.createVideoView(true)
        }
        bindVideoRenderersIfReady()
        return pipSurfaceView!!
    }

    /**
     * Stores the layout before binding, so it is kept even when no engine exists yet.
     * initAgoraEngine or onUserJoined applies it later through bindVideoRenderersIfReady.
     */
    fun updateVideoRenderers(mainRenderer: RendererType, pipRenderer: RendererType) {
        requestedMainRenderer = mainRenderer
        requestedPipRenderer = pipRenderer
        bindVideoRenderersIfReady()
    }

    private fun bindRenderer(
        surfaceView: SurfaceView,
        renderer: RendererType,
        isOverlay: Boolean,
    ) {
        // Neither surface is placed on top of the window. The PiP surface is marked as a media
        // overlay, so it draws above the main surface.
        surfaceView.setZOrderOnTop(false)
        surfaceView.setZOrderMediaOverlay(isOverlay)
        when (renderer) {
            RendererType.LOCAL -> {
                // Uid 0 in a VideoCanvas passed to setupLocalVideo means the local user.
                // startPreview then feeds the camera into this view.
                agoraManager.rtcEngine?.setupLocalVideo(
                    VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0),
                )
                agoraManager.rtcEngine?.startPreview()
            }
            RendererType.REMOTE -> {
                val remoteUid = viewState.value.remoteUid
                // A remoteUid of 0 means no remote user is known, because handleRemoteDropped sets
                // it to 0. Nothing is bound until onUserJoined stores a uid and rebinds.
                if (remoteUid != 0) {
                    agoraManager.rtcEngine?.setupRemoteVideo(
                        VideoCanvas(surfaceView, VideoCanvas.RENDER_MODE_HIDDEN, remoteUid),
                    )
                }
            }
            RendererType.NONE -> Unit
        }
    }

    /**
     * Does nothing for voice calls or while no engine exists. It is called from both surface
     * getters, updateVideoRenderers, initAgoraEngine and onUserJoined, so whichever of surfaces,
     * layout, engine or remote uid arrives last triggers the binding.
     */
    private fun bindVideoRenderersIfReady() {
        if (agoraManager.rtcEngine == null || viewState.value.callType != CallType.VIDEO) return
        mainSurfaceView?.let { bindRenderer(it, requestedMainRenderer, false) }
        pipSurfaceView?.let { bindRenderer(it, requestedPipRenderer, true) }
    }

    /**
     * Only the first call runs. It stores the peer and channel, resets the per-call flags, sets
     * CALLING for outgoing or INCOMING for incoming, and starts the event collector. It must run
     * before startOutgoingCallIfNeeded, which reads isOutgoing from state.
     */
    fun initData(
        peerId: Long,
        callerName: String,
        callerAvatar: String,
        callType: CallType,
        isOutgoing: Boolean,
        channelName: String,
    ) {
        if (isInit) return
        isInit = true
        this.peerId = peerId
        this.channelName = channelName
        callRecordSaved = false
        outgoingStarted = false
        isFinishing = false
        val isVideo = callType == CallType.VIDEO
        val callStatus = if (isOutgoing) CallStatus.CALLING else CallStatus.INCOMING
        setState {
            copy(
                callType = callType,
                isOutgoing = isOutgoing,
                callerName = callerName,
                _callerAvatar = callerAvatar,
                callStatus = callStatus,
            )
        }
        observeRtcEvents()
    }

    /**
     * Runs only for outgoing calls, and only once. The ringtone started here is stopped by
     * onCallConnected or hangupAndFinish.
     */
    fun startOutgoingCallIfNeeded() {
        if (!viewState.value.isOutgoing || outgoingStarted) return
        outgoingStarted = true
        startRingtone()
        fetchTokenAndStartCall()
    }

    /**
     * After 60 s, ends the call as "missed" only if it is still outgoing, not finishing and still
     * CALLING. onCallConnected and hangupAndFinish cancel this job earlier by name.
     */
    fun startOutgoingNoAnswerTimeout() {
        if (!viewState.value.isOutgoing || peerId == 0L) return
        launch("outgoingNoAnswerTimeout") {
            delay(OUTGOING_NO_ANSWER_TIMEOUT_MS)
            val current = viewState.value
            if (isFinishing || !current.isOutgoing || current.callStatus != CallStatus.CALLING) {
                return@launch
            }
            Logger2.tag(TAG)
            Logger2.info("Outgoing call timed out with no answer, peerId=%d", peerId)
            // The cancel request runs in its own coroutine and exceptions are caught, so it
            // neither delays nor stops the finishCall below.
            launch("outgoingNoAnswerCancel") {
                runCatching { msgRepo.webrtcCancel(peerId).subscribe() }
            }
            finishCall(
                result = "missed",
                finalStatusTip = "对方未接听",
                delayMs = 1000,
            )
        }
    }

    /**
     * Returns true when the engine can be used. An existing engine returns true at once, which
     * skips the per-call-type setup and the viewModel registration below. A blank app id, or an
     * exception from RtcEngine.create, sets a tip and returns false; callers then skip joining.
     * Voice calls disable video and default audio to the earpiece. Video calls enable the camera,
     * default audio to the speaker, and bind any surfaces already created.
     */
    private fun initAgoraEngine(appId: String): Boolean {
        if (agoraManager.rtcEngine != null) return true
        if (appId.isBlank()) {
            Logger2.tag(TAG)
            Logger2.error("Agora AppId is empty")
            setState { copy(statusTip = "通话配置缺失，请检查 AGORA_APP_ID") }
            return false
        }
        if (agoraManager.rtcEngine == null) {
            Logger2.tag("AgoraRtcManager")
            val context = YYDSApplication.instance
            Logger2.info("Creating RtcEngine with appId=%s context=%s", appId, context.javaClass.simpleName)
            try {
                val config = RtcEngineConfig()
                config.mAppId = appId
                // The engine gets its event handler from agoraManager.
                config.mEventHandler = agoraManager.eventHandler
                config.mContext = YYDSApplication.instance
                val engine = RtcEngine.create(config)
                agoraManager.rtcEngine = engine
                engine?.setDefaultAudioRoutetoSpeakerphone(false)
                Logger2.tag("AgoraRtcManager")
                Logger2.info("RtcEngine created successfully, version=%s", RtcEngine.getSdkVersion())
            } catch (e: Exception) {
                Logger2.tag("AgoraRtcManager")
                Logger2.errorWithCause(e, "Failed to create RtcEngine")
                Logger2.tag(TAG)
                Logger2.error("Agora engine init failed for appId=%s", appId)
                setState { copy(statusTip = "音视频引擎初始化失败") }
                return false
            }
        }
        agoraManager.viewModel = this
        when (viewState.value.callType) {
            CallType.VOICE -> {
                agoraManager.rtcEngine?.apply {
                    disableVideo()
                    enableAudio()
                    enableLocalAudio(true)
                    setDefaultAudioRoutetoSpeakerphone(false)
                }
            }
            CallType.VIDEO -> {
                agoraManager.rtcEngine?.apply {
                    enableVideo()
                    enableAudio()
                    enableLocalVideo(true)
                    enableLocalAudio(true)
                    setDefaultAudioRoutetoSpeakerphone(true)
                }
                bindVideoRenderersIfReady()
            }
        }
        Logger2.tag(TAG)
        Logger2.info("Agora engine init success")
        return true
    }

    /**
     * Used on the callee side after a successful accept. The token is requested for the locally
     * built channel, and the join uses the channel name from the token response. A failed fetch
     * only sets a tip; the call is not ended.
     */
    private fun fetchTokenAndJoin() {
        val channelName = buildChannelName()
        // Only the low 32 bits of the user id are kept. Id 5 gives 5, and id 3000000000 gives
        // -1294967296 after toInt. The token request and the join both use this value.
        val agoraUid = (getMyUid() and 0xFFFFFFFFL).toInt()
        Logger2.tag(TAG)
        Logger2.info(
            "fetchTokenAndJoin myUid=%d agoraUid=%d channel=%s",
            getMyUid(),
            agoraUid,
            channelName,
        )
        launch("fetchToken") {
            msgRepo.getRtcToken(channelName = channelName, uid = agoraUid).subscribe(
                onSuccess = { tokenResp ->
                    agoraManager.joinChannel(tokenResp.token, agoraUid, tokenResp.channelName, viewState.value.callType == CallType.VIDEO)
                },
                onError = {
                    Logger2.tag(TAG)
                    Logger2.error("Fetch RTC token failed: %s", channelName)
                    setState { copy(statusTip = "通话服务初始化失败，请重试") }
                },
            )
        }
    }

    /**
     * Sends the invite with the channel and token in extraData as "channel|token". It then writes
     * the sent message into the chat list and posts it on the bus. The engine is created and the
     * channel joined only after the invite succeeds. Heartbeat and the no-answer timeout start
     * even if engine creation fails. A failed invite shows a toast and finishes the call as
     * "failed".
     */
    fun startOutgoingCall(
        callType: CallType,
        channelName: String,
        token: String,
    ) {
        val callTypeName = if (callType == CallType.VIDEO) "video" else "voice"
        DataCenter.getMyUserInfo()?.nickname
        val extraData = "$channelName|$token"

        launch("outgoingCall") {
            msgRepo.startRTCCallWithResult(
                toUserId = peerId,
                callType = callTypeName,
                extraData = extraData,
            )
                .subscribe(
                    onSuccess = { sendResult ->
                        callRecordSaved = false
                        val sentMessage = sendResult.message
                        upsertCallRecordChat(sentMessage, viewState.value.callerName, viewState.value.callerAvatar)
                        MessageEventBus.emit(MessageEvent.Incoming(sentMessage, true))
                        if (initAgoraEngine(BuildConfig.AGORA_APP_ID)) {
                            // Same 32-bit uid calculation as fetchTokenAndStartCall, so the join
                            // matches the uid the token was requested for.
                            agoraManager.joinChannel(token, (getMyUid() and 0xFFFFFFFFL).toInt(), channelName, callType == CallType.VIDEO)
                        }
                        startHeartbeat()
                        startOutgoingNoAnswerTimeout()
                    },
                    onError = {
                        Logger2.tag(TAG)
                        Logger2.error("Failed to send RTC invite message")
                        setEffect { CallContract.Effect.ShowToast("发起通话消息失败，请稍后重试") }
                        finishCall(result = "failed")
                    },
                )
        }
    }

    /**
     * Used on the caller side. On success, the channel name from the token response, not the
     * locally built one, goes into the invite and the join. A failed token fetch ends the call at
     * once as "failed".
     */
    private fun fetchTokenAndStartCall() {
        val channelName = buildChannelName()
        val agoraUid = (getMyUid() and 0xFFFFFFFFL).toInt()
        Logger2.tag(TAG)
        Logger2.info(
            "fetchTokenAndStartCall myUid=%d agoraUid=%d channel=%s",
            getMyUid(),
            agoraUid,
            channelName,
        )
        launch("fetchTokenForOutgoing") {
            msgRepo.getRtcToken(channelName = channelName, uid = agoraUid).subscribe(
                onSuccess = { tokenResp ->
                    startOutgoingCall(
                        callType = viewState.value.callType,
                        channelName = tokenResp.channelName,
                        token = tokenResp.token,
                    )
                },
                onError = {
                    Logger2.tag(TAG)
                    Logger2.error("Fetch outgoing RTC token failed: %s", channelName)
                    setState { copy(statusTip = "获取通话令牌失败，请稍后重试") }
                    finishCall(result = "failed", finalStatusTip = "获取通话令牌失败，请稍后重试")
                },
            )
        }
    }

    /**
     * Returns early once finishing, so a late connection report cannot restart the timer after the
     * call has ended. The ringtone stop and the two job cancels run on every call.
     */
    fun onCallConnected() {
        if (isFinishing) return
        stopRingtone()
        cancelLaunch("reconnectGrace")
        cancelLaunch("outgoingNoAnswerTimeout")
        // Several sources report a connection, such as RtcAccepted, a call message from the peer,
        // or onUserJoined. When the status is already CONNECTED, the timer is not started a second
        // time.
        if (viewState.value.callStatus == CallStatus.CONNECTED) {
            setState { copy(statusTip = "") }
            return
        }
        setState { copy(callStatus = CallStatus.CONNECTED, statusTip = "") }
        startTimer()
    }

    /**
     * The first beat goes out after 15 s, then one every 15 s, until hangupAndFinish or onCleared
     * cancels "heartbeat". Here it is started only after the invite is sent.
     */
    fun startHeartbeat() {
        launch("heartbeat") {
            while (true) {
                delay(15_000L)
                try {
                    msgRepo.webrtcHeartbeat(peerId).subscribe()
                } catch (e: Exception) {
                    // A failed heartbeat is ignored; the next tick tries again.
                }
            }
        }
    }

    /**
     * Cancels the timer, heartbeat, grace and no-answer jobs, stops the ringtone and leaves the
     * channel, but keeps the engine, which onCleared destroys. A failing leaveChannel is only
     * logged, so the status still reaches ENDED and NavigateBack is still sent.
     */
    fun hangupAndFinish() {
        cancelLaunch("callTimer")
        cancelLaunch("heartbeat")
        cancelLaunch("reconnectGrace")
        cancelLaunch("outgoingNoAnswerTimeout")
        stopRingtone()
        try {
            agoraManager.rtcEngine?.leaveChannel()
            Logger2.tag("AgoraRtcManager")
            Logger2.info("leaveChannel")
        } catch (e: Exception) {
            Logger2.tag("AgoraRtcManager")
            Logger2.errorWithCause(e, "leaveChannel failed")
        }
        setState { copy(callStatus = CallStatus.ENDED) }
        setEffect { CallContract.Effect.NavigateBack }
    }

    /**
     * Repeats the job cancels for a screen cleared without finishCall. It then destroys the
     * RtcEngine and clears both manager fields, so a later initAgoraEngine creates a new engine.
     */
    override fun onCleared() {
        cancelLaunch("callTimer")
        cancelLaunch("heartbeat")
        cancelLaunch("reconnectGrace")
        cancelLaunch("outgoingNoAnswerTimeout")
        stopRingtone()
        super.onCleared()
        try {
            agoraManager.rtcEngine?.leaveChannel()
            agoraManager.rtcEngine?.stopPreview()
        } catch (e: Exception) {
            // The engine is destroyed below regardless.
        }
        RtcEngine.destroy()
        agoraManager.rtcEngine = null
        agoraManager.viewModel = null
        Logger2.tag("AgoraRtcManager")
        Logger2.info("RtcEngine destroyed")
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int) {
        Logger2.tag(TAG)
        Logger2.info("Joined channel: %s as uid: %d", channel, uid)
        // Joining moves the status to CALLING on either side. CONNECTED comes later, through
        // onCallConnected.
        setState { copy(callStatus = CallStatus.CALLING, statusTip = "") }
    }

    /**
     * Stores the new uid and cancels a pending reconnect grace, so a remote user who rejoins keeps
     * the call going. It then rebinds video so the REMOTE renderer gets the uid, and marks the
     * call connected.
     */
    override fun onUserJoined(uid: Int) {
        if (isFinishing) return
        Logger2.tag(TAG)
        Logger2.info("Remote user joined: %d", uid)
        cancelLaunch("reconnectGrace")
        setState { copy(remoteUid = uid, statusTip = "") }
        bindVideoRenderersIfReady()
        onCallConnected()
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        if (isFinishing) return
        Logger2.tag(TAG)
        Logger2.info("Remote user offline: %d reason: %d", uid, reason)
        // USER_OFFLINE_QUIT means the remote user left the channel. The call then ends after 1 s,
        // as "completed" if it was connected and "failed" otherwise. Any other reason starts the
        // reconnect grace instead.
        if (reason == Constants.USER_OFFLINE_QUIT) {
            agoraManager.rtcEngine?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
            val result = if (viewState.value.callStatus == CallStatus.CONNECTED) "completed" else "failed"
            finishCall(result = result, finalStatusTip = "对方已挂断", delayMs = 1000L)
        } else {
            handleRemoteDropped(uid)
        }
    }

    /**
     * Ends the call as "failed" only before it is connected, and shows the error code in the tip.
     * Once CONNECTED, engine errors are only logged.
     */
    override fun onError(errCode: Int) {
        Logger2.tag(TAG)
        Logger2.error("Agora error: %d", errCode)
        if (viewState.value.callStatus != CallStatus.CONNECTED && !isFinishing) {
            setState { copy(statusTip = "通话连接失败 ($errCode)", callStatus = CallStatus.ENDED) }
            finishCall(result = "failed")
        }
    }

    /**
     * Skipped when a record was already saved or peerId is 0. A null result is stored as "failed".
     * The record is built from the current state, including callDurationSeconds. Both writes run
     * on the IO dispatcher before the flag is set, so if a write throws, the flag stays false and
     * the bus event is not sent.
     */
    suspend fun saveCallRecordIfNeeded(result: String?) {
        if (callRecordSaved) return
        if (peerId == 0L) return
        val state = viewState.value
        val callRecord = CallMessageFactory.createCallMessage(
            peerId,
            state.callerName,
            state.callType,
            state.isOutgoing,
            result ?: "failed",
            state.callDurationSeconds,
            0L,
            0L,
            64 or 128,
        )
        withContext(Dispatchers.IO) {
            localMsgRepo.upsertAll(listOf(callRecord))
            upsertCallRecordChat(callRecord, state.callerName, state.callerAvatar)
        }
        callRecordSaved = true
        MessageEventBus.emit(MessageEvent.Incoming(callRecord, false))
    }

    private suspend fun upsertCallRecordChat(message: MessageBean, peerName: String?, peerAvatar: String?) {
        val existing = localChatRepo.getByFriendId(peerId.toString())
        val safePeerName = peerName.orEmpty().ifBlank {
            if (message.senderId == getMyUid()) message.receiverName else message.senderName
        }.ifBlank { peerId.toString() }
        val safePeerAvatar = peerAvatar.orEmpty().ifBlank {
            if (message.senderId == peerId) message.senderAvatar.ifBlank { null } else null
        }
        // With no existing entry, a new one is built with id "1_" plus the peer id, chatType 1 and
        // num 0.
        val base = existing ?: ChatBean(
            id = "1_$peerId",
            friendId = peerId.toString(),
            chatType = 1,
            name = safePeerName,
            nickname = safePeerName,
            avatar = safePeerAvatar,
            num = 0,
        )
        // Blank message content is replaced by a fixed placeholder text.
        val content = message.content.ifBlank { "[通话记录]" }
        // Keeps the existing seq, nonce and messageId. Sender, content, type and time are taken
        // from the message, and num is passed through IdParser.parseInt.
        val updated = base.copy(
            seq = base.seq,
            sendId = message.senderId.toString(),
            sendNickname = message.senderName,
            content = content,
            type = message.messageType,
            sendTime = message.timestamp,
            nonce = base.nonce,
            messageId = base.messageId,
            num = IdParser.parseInt(base.num),
        )
        localChatRepo.upsert(updated)
    }
}
