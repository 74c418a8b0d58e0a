package unnamed

import com.im.yxt.CommandOuterClass.Command
import com.im.yxt.LastMessageResultOuterClass.LastMessageResult
import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.MessagesResultOuterClass.MessagesResult
import com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBase

/**
 * Hands each frame from the IM server to the [ImMessageListener] callback its Command type names.
 * The command numbers of the protocol are written down here, once, for the app and the stand-in
 * server: the client sends ONLINE, HEARTBEAT, SEND, RECEIVE_ACK, PULL and READ (as TcpService and
 * TcpSocketManager write them); the server answers with the rest. A pushed message and a peer's
 * read receipt come back under the numbers they were sent with.
 */
object MessageDispatcher {
    const val HEARTBEAT = 101
    const val HEARTBEAT_ACK = 102
    const val ONLINE = 201
    const val ONLINE_ACK = 202
    /** Body Result{errorCode}: 6003 other device, 6004 not logged in, 6005 banned, 6006 kicked, 6007 cancelled. */
    const val OFFLINE = 203
    const val SEND = 301
    const val MESSAGE = SEND
    const val MESSAGE_ACK = 302
    const val UNDO = 304
    const val PULL = 312
    const val MESSAGES_RESULT = 3129
    const val LAST_MESSAGE_RESULT = 3139
    const val RECEIVE_ACK = 3019
    const val READ = 401
    const val READ_ACK = 402
    /** Body Result{errorCode, errorMessage}: a command the server refused. */
    const val ERROR = 500
    const val FORWARD = 600

    @JvmStatic
    fun dispatch(frame: ByteArray, handler: ImMessageListener) {
        val cmd = Command.parseFrom(frame)
        when (cmd.type) {
            ONLINE_ACK -> handler.onOnlineAck(cmd)
            OFFLINE -> handler.onOfflineAck(cmd)
            HEARTBEAT_ACK -> handler.onHeartbeat()
            MESSAGE -> handler.onMessage(MessageBase.parseFrom(cmd.getBody(0)), cmd)
            MESSAGE_ACK -> handler.onMessageAck(MessageBase.parseFrom(cmd.getBody(0)), cmd)
            UNDO -> handler.onUndo(UndoMessageBase.parseFrom(cmd.getBody(0)), cmd)
            MESSAGES_RESULT -> handler.onMessagesResult(MessagesResult.parseFrom(cmd.getBody(0)), cmd)
            LAST_MESSAGE_RESULT -> handler.onLastMessageResult(LastMessageResult.parseFrom(cmd.getBody(0)), cmd)
            READ -> handler.onRead(cmd)
            READ_ACK -> handler.onReadAck(cmd)
            FORWARD -> handler.onForward(cmd)
            else -> handler.onError(cmd)
        }
    }
}
