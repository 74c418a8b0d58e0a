/*
 * Closes the video/voice dialog, then opens the outgoing call screen with call_type 1 and the chat
 * peer as target. The name falls back from alias to nickname to chat name, and a missing avatar
 * becomes an empty string.
 */
package com.im.yxt.ui.screen.message

import androidx.core.os.bundleOf
import com.im.yxt.router.RouterConst
import unnamed.NavHolder

// 开始视频通话Action
class StartVideoCallAction(
    private val event: (MessageContract.Event) -> Unit,
    private val state: MessageContract.State
) : Function0<Unit> {
    override fun invoke() {
        // 先关闭对话框，然后启动视频通话
        event(MessageContract.Event.OnDismissVideoVoiceDialog)
            // 启动视频通话
            val targetId = state.peerId
            // For example, alias null and nickname "Amy" gives "Amy", and if both are null the
            // name is state.chatName.
            val targetName = state.friendInfo.alias ?: state.friendInfo.nickname ?: state.chatName
            val targetAvatar = state.friendInfo.avatar ?: ""

            val navController = NavHolder.currentNavController()
            // With no current NavController nothing navigates, although the dismiss event has
            // already been sent.
            if (navController != null) {
                val callRoute = RouterConst.MainSite.RoutCompose.callRoute
                navController.navigate(
                    callRoute.routeWithArgs(
                        bundleOf(
                            "call_type" to 1,
                            "peer_id" to targetId,
                            "caller_name" to targetName,
                            "caller_avatar" to targetAvatar,
                            "is_outgoing" to true
                        )
                    )
                )
            }
    }
}
