/*
 * Builds a CallViewModel by resolving three repositories from the Koin scope, each keyed by the
 * logged-in user's id, and creating an AgoraRtcManager directly rather than taking it from the
 * scope.
 */
package com.im.yxt.koin

import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.message.call.AgoraRtcManager
import com.im.yxt.ui.screen.message.call.CallViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

val CallViewModelProvider = { scope: Scope,
                              parameters: ParametersHolder ->
        val loginInfo = DataCenter.loginInfo
    val messageRepository: IMessageRepository = scope.get { parametersOf(loginInfo?.userId ?: "") }
    val agoraRtcManager: AgoraRtcManager = AgoraRtcManager()
    val localMessageRepository: LocalMessageRepository = scope.get{ parametersOf(loginInfo?.userId ?: "") }
    val localChatRepository:LocalChatRepository = scope.get{ parametersOf(loginInfo?.userId ?: "") }
    CallViewModel(
        messageRepository = messageRepository,
        localMessageRepository = localMessageRepository,
        localChatRepository = localChatRepository,
        agoraRtcManager = agoraRtcManager
    )
}
