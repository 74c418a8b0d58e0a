/*
 * Processes one page of history messages for a chat. Special-type messages are set aside and only
 * logged, while the rest are merged through the repository. Recalls (type 98) are soft-deleted and
 * announced, and everything merged is upserted. The stored copies are then read back and emitted
 * as HistoryLoaded. Payloads are logged as JSON in 3000-character chunks under the HistoryDebug
 * tag.
 */
package unnamed

import android.annotation.SuppressLint
import kotlin.coroutines.cancellation.CancellationException
import com.im.yxt.bus.MessageEvent
import com.im.yxt.bus.MessageEventBus
import com.im.yxt.common.network.entity.MessageBean
import com.im.yxt.repo.message.LocalMessageRepository

object MessageLoader {
    @JvmStatic
    fun logChunks(label: String, value: List<*>) {
        val header = "$label size=${value.size}"
        val json = GsonProvider.gson().toJson(value)
        // A blank serialization logs one marker line instead of nothing.
        if (json.isBlank()) {
            Logger2.tag("HistoryDebug")
            Logger2.d("%s <empty>", header)
            return
        }
        // Keeps each log call at most 3000 characters; a 7000-character JSON gives chunks 1/3 and
        // 2/3 of 3000 and 3/3 of 1000.
        val chunks = json.chunked(3000)
        chunks.forEachIndexed { index, chunk ->
            Logger2.tag("HistoryDebug")
            Logger2.d(
                "%s chunk=%d/%d %s",
                header,
                index + 1,
                chunks.size,
                chunk
            )
        }
    }

    @SuppressLint("TimberArgCount")
    suspend fun handleMessageHistory(
        repo: LocalMessageRepository,
        incomingMessages: List<MessageBean>,
        chatType: Int,
        peerId: Long,
        beginId: Long
    ) {
        try {
            Logger2.tag("HistoryDebug")
            Logger2.e(
                "[MessageLoader] handleMessageHistory chatType=%d peerId=%d beginId=%d incoming=%d",
                chatType,
                peerId,
                beginId,
                incomingMessages.size
            )
            logChunks("[MessageLoader] incomingMessages", incomingMessages)

            // Special-type messages never reach merging or storage; they are only logged below.
            val filteredIncomingMessages = incomingMessages
                .filterNot { it.messageType.isSpecial() }

            val filteredSpecialMessages = incomingMessages
                .filter { it.messageType.isSpecial() }
            if (filteredSpecialMessages.isNotEmpty()) {
                logChunks("[MessageLoader] filteredSpecialMessages", filteredSpecialMessages)
            }

            val mergedMessages = repo.getAllMerged(filteredIncomingMessages)
            logChunks("[MessageLoader] mergedMessages", mergedMessages)
            // An empty merge result ends here, so no HistoryLoaded event is emitted.
            if (mergedMessages.isEmpty()) {
                return
            }

            val recallMessages = mergedMessages.filter { it.messageType == 98 }
            if (recallMessages.isNotEmpty()) {
                val recallIds = recallMessages.extractRecalledMessageIds()
                // Chat type and peer come from the first recall message, so all recalls in the
                // batch are handled as one conversation's.
                val safeChatType = recallMessages.firstOrNull()?.chatType.safeChatType()
                val safePeerId = recallMessages.firstOrNull()?.peerId.safePeerId()
                Logger2.tag("HistoryDebug")
                Logger2.i(
                    "[MessageLoader] recall soft delete chatType=%d peerId=%d ids=%s",
                    safeChatType,
                    safePeerId,
                    recallIds.joinToString(",")
                )
                repo.softDeleteMessagesBatch(
                    chatType = safeChatType,
                    peerId = safePeerId,
                    ids = recallIds
                )
                // Emitted as a group recall using the peer id as group id, whatever the chat type.
                MessageEventBus.emit(
                    MessageEvent.GroupRecallMessages(
                        groupId = safePeerId,
                        messageIds = recallIds
                    )
                )
            }

            val insertedData = repo.upsertAll(mergedMessages)

            // Non-positive seq values are left out when choosing the read-back range.
            val positiveSeqs = mergedMessages.map { it.seq }.filter { it > 0L }
            // Reads back the whole seq span, so seqs 0, 12 and 15 read 12 to 15, which can include
            // stored messages outside this batch. With no positive seq it reads by message id and
            // sorts with MessageBeanMapper.
            val localMessageList = if (positiveSeqs.isNotEmpty()) {
                val rangeStart = positiveSeqs.minOrNull() ?: 0L
                val rangeEnd = positiveSeqs.maxOrNull() ?: 0L
                repo.getMessagesBySeq(
                    chatType,
                    peerId,
                    rangeStart,
                    rangeEnd
                )
            } else {
                repo.getMessagesByMsgIds(
                    chatType,
                    peerId,
                    mergedMessages.map { it.messageId }
                ).sortedWith(MessageBeanMapper())
            }
            logChunks("[MessageLoader] localMessageList", localMessageList)
            Logger2.d("ssDB", "Inserted rows: ${insertedData.size}, first id: ${insertedData.firstOrNull()}")

            MessageEventBus.emit(
                MessageEvent.HistoryLoaded(
                    chatType = chatType,
                    peerId = peerId,
                    messages = localMessageList,
                    beginId = beginId
                )
            )

        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates; every other failure is logged
            // and swallowed.
            throw e
        } catch (e: Throwable) {
            Logger2.tag("ssDB")
            Logger2.e("doHistory failed: %s", e)
        }
    }
}
