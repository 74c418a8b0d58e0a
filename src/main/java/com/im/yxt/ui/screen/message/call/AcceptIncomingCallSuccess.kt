/*
 * Handles a successful accept by moving the state to calling first, and then fetching a token and
 * joining the channel.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.Logger2

/** 接听成功后获取 token 并加入频道。 */
internal class AcceptIncomingCallSuccess(private val model: CallViewModel) {
    suspend operator fun invoke(success: Boolean) {
        Logger2.tag("CallViewModel")
        Logger2.info("webrtcAccept success, fetching token")
        model.setState(SetCallingState)
        model.fetchTokenAndJoin()
    }
}
