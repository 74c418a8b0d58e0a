/*
 * Requests a WebRTC token for an outgoing call. On success FetchTokenStartCallSuccess starts the
 * call, and on failure FetchTokenStartCallFailure ends it.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.subscribe

/**
 * 通过 getWebrtcToken 获取 swtoken & appId，然后发起去电。
 */
internal class FetchTokenAndStartCall(
    private val model: CallViewModel, private val uid: Int,
    private val channel: String
) {
    suspend operator fun invoke() {
        model.msgRepo.getWebrtcToken(userId = uid, channelId = channel).subscribe(
            doOnSuccess = FetchTokenStartCallSuccess(model, uid, channel),
            doOnFailure = FetchTokenStartCallFailure(model)
        )
    }
}
