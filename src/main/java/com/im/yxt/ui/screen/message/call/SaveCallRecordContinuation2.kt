/*
 * Writes one call-record message to the local message store as a one-item list, then updates its
 * chat entry using the caller name and avatar from the captured state.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.common.network.entity.MessageBean
import unnamed.ListFactory

internal class SaveCallRecordContinuation2(
    private val model: CallViewModel,
    private val msg: MessageBean,
    private val state: CallContract.State,
) {
    suspend operator fun invoke() {
        val entities = ListFactory.of(msg)
        model.localMsgRepo.upsertAll(entities)
        model.upsertCallRecordChat(msg, state.callerName, state.callerAvatar)
    }
}
