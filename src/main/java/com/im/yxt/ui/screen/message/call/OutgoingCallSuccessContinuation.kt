package com.im.yxt.ui.screen.message.call

import unnamed.CallType
import unnamed.Logger2

internal class OutgoingCallSuccessContinuation(
    private val model: CallViewModel,
    private val rtcToken: String,
    private val channelName: String,
    private val type: CallType,
) {
    suspend operator fun invoke(data: Boolean) {
        Logger2.instance.tag("CallViewModel")
        Logger2.instance.info("webrtcCall success, fetching token")
        model.startOutgoingNoAnswerTimeout()
        // Only the low 32 bits of the user id are used as the channel uid
        val uid = (model.myUid and 0xFFFFFFFFL).toInt()
        // Video is enabled only for CallType.VIDEO; any other type joins without video.
        model.agoraManager.joinChannel(rtcToken, uid, channelName, isVideo = type == CallType.VIDEO)
        model.startHeartbeat()
    }
}
