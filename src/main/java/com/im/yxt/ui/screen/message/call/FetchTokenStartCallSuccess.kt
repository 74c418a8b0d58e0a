/*
 * Starts an outgoing call once its token arrives. It first starts the engine with the token's
 * appId and then places the call with the token's swtoken.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.entity.WebrtcTokenBean
import unnamed.Logger2

internal class FetchTokenStartCallSuccess(
    private val model: CallViewModel,
    private val uid: Int, private val channel: String
) : suspend (WebrtcTokenBean) -> Unit {
    override suspend operator fun invoke(token: WebrtcTokenBean) {
        Logger2.tag("CallViewModel")
        Logger2.info("Got token for outgoing call, channel=%s uid=%d", channel, uid)
        // If the engine does not start, a non-empty current statusTip wins over the generic
        // init-failure tip, and the call ends after 1500 ms.
        if (!model.initAgoraEngine(token.appId)) {
            model.finishCall(
                "failed",
                statusTip = model.viewState.value.statusTip.takeIf { it.isNotEmpty() }
                    ?: "通话初始化失败",
                delayMillis = 1500L
            )
            return
        }
        // The channel string is passed as targetId.
        model.startOutgoingCall(
            callType = model.viewState.value.callType,
            targetId = channel,
            swToken = token.swtoken
        )
    }
}
