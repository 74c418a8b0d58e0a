/*
 * Upserts a protobuf message, converted for the current user, into the local store.
 */
package com.im.yxt.socket

import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.common.network.entity.MessageBean_FromProto

/** [TcpService] 中 onStartCommand 启动的落库协程体。 */
internal suspend fun TcpService.startCommandUpsertCoroutine(pb: MessageBase) {
    // Unlike the enqueue path, which writes status 0, this one stores status -1.
    val msgBean = MessageBean_FromProto(pb, credProvider.userId).copy(
        status = -1,
    )
    localMsgRepo.upsertAll(listOf(msgBean))
}
