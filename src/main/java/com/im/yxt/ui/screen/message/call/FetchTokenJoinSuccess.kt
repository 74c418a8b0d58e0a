/*
 * Continues an accepted call once its token arrives: it starts the engine with the token's appId,
 * stops the ringtone, joins the channel and then registers the heartbeat.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.entity.WebrtcTokenBean
import unnamed.CallType
import unnamed.Logger2

internal class FetchTokenJoinSuccess(
    private val model: CallViewModel, private val uid: Int,
    private val channel: String
) : suspend (WebrtcTokenBean) -> Unit {
    override suspend operator fun invoke(token: WebrtcTokenBean) {
        Logger2.tag("CallViewModel")
        Logger2.info("Got token for channel=%s uid=%d", channel, uid)
        // If the engine does not start, a non-empty current statusTip is kept, otherwise a generic
        // init-failure tip is used, and the call ends 1500 ms later.
        if (!model.initAgoraEngine(token.appId)) {
            model.finishCall(
                "failed",
                statusTip = model.viewState.value.statusTip.takeIf { it.isNotEmpty() } ?: "通话初始化失败",
                delayMillis = 1500L
            )
            return
        }
        model.stopRingtone()
        // Video is requested only when the current state's callType is VIDEO.
        model.agoraManager.joinChannel(
            swToken = token.swtoken,
            uid = uid,
            channel = channel,
            isVideo = model.viewState.value.callType == CallType.VIDEO
        )
        // 注册心跳
        model.startHeartbeat()
    }
}
