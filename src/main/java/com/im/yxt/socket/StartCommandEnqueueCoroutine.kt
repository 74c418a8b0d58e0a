/*
 * Converts a protobuf message for the current user into a local message with status 0, upserts it
 * and logs its nonce.
 */
package com.im.yxt.socket

import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.common.network.entity.MessageBean_FromProto
import unnamed.Logger2

/** [TcpService] 中 onStartCommand 启动的协程体：消息落库排队。 */
internal suspend fun TcpService.startCommandEnqueueCoroutine(pb: MessageBase) {
    val msgBean = MessageBean_FromProto(pb, credProvider.userId).copy(
        status = 0,
    )
    localMsgRepo.upsertAll(listOf(msgBean))
    Logger2.e("[TcpService] 消息已排队: nonce=${pb.nonce}")
}
