/*
 * Requests a WebRTC token for the given uid and channel. On success FetchTokenJoinSuccess joins
 * with the same ids, and on failure FetchTokenJoinFailure ends the call.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.subscribe

/**
 * 通过 getWebrtcToken 获取 swtoken & appId，然后 joinChannel。
 */
internal class FetchTokenAndJoin(private val model: CallViewModel, private val uid: Int, private val channel: String) {
    suspend operator fun invoke() {
        model.msgRepo.getWebrtcToken(userId = uid, channelId = channel).subscribe(
            doOnSuccess = FetchTokenJoinSuccess(
                model,
                uid,
                channel
            ), doOnFailure = FetchTokenJoinFailure(model)
        )
    }
}
