/*
 * Stand-in for the app's server (not the real one): the IM socket. Frames are a 4-byte big-endian
 * length and a protobuf Command; the command numbers are the app's own, in unnamed.MessageDispatcher.
 * Content is encrypted per receiver with unnamed.MessageCipher, as the app does.
 */
package standin.server

import com.google.protobuf.MessageLite
import com.im.yxt.CommandOuterClass.Command
import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.MessageReadOuterClass.MessageRead
import com.im.yxt.MessagesReqOuterClass.MessagesReq
import com.im.yxt.MessagesResultOuterClass.MessagesResult
import com.im.yxt.OnlineDataOuterClass.OnlineData
import com.im.yxt.ResultOuterClass.Result
import com.im.yxt.UndoMessageBaseOuterClass.UndoMessageBase
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import unnamed.MessageCipher
import unnamed.MessageDispatcher as T

fun result(code: String, text: String, success: Boolean = false): Result =
    Result.newBuilder().setSuccess(success).setErrorCode(code).setErrorMessage(text).build()

class TcpHub(private val server: StandInServer) {
    private val store get() = server.store
    private lateinit var socket: ServerSocket
    /** The connection of each online user. */
    val online = ConcurrentHashMap<Long, Conn>()
    val senderKeys = mutableListOf<String>() // the senderEncryptMd5 of each message a client sent (tests read it)

    fun start(host: String, port: Int): Int {
        socket = ServerSocket(port, 50, InetAddress.getByName(host))
        thread(isDaemon = true, name = "standin-tcp") {
            while (!socket.isClosed) {
                val s = try { socket.accept() } catch (e: IOException) { break }
                Conn(s).start()
            }
        }
        return socket.localPort
    }

    fun stop() {
        socket.close()
        online.values.forEach { it.close() }
    }

    inner class Conn(private val s: Socket) {
        @Volatile var session: Session? = null
        private val out = DataOutputStream(BufferedOutputStream(s.getOutputStream()))

        fun start() = thread(isDaemon = true, name = "standin-conn") {
            try {
                val inp = DataInputStream(s.getInputStream())
                while (true) {
                    val length = inp.readInt()
                    if (length < 0 || length > 2_097_152) throw IOException("bad frame length $length")
                    val frame = ByteArray(length).also { inp.readFully(it) }
                    synchronized(store) { handle(this, Command.parseFrom(frame)) }
                }
            } catch (e: Exception) {
                close()
            }
        }

        fun send(type: Int, body: MessageLite?) {
            val cmd = Command.newBuilder().setType(type).setUserId(session?.user?.id ?: 0).setClient(31).setTenantId(1)
            body?.let { cmd.addBody(it.toByteString()) }
            val bytes = cmd.build().toByteArray()
            synchronized(out) {
                try {
                    out.writeInt(bytes.size); out.write(bytes); out.flush()
                } catch (e: IOException) {
                    close()
                }
            }
        }

        fun close() {
            runCatching { s.close() }
            session?.let { online.remove(it.user.id, this) }
        }
    }

    private fun handle(conn: Conn, cmd: Command) {
        store.received += (conn.session?.user?.id ?: cmd.userId) to cmd.type
        if (cmd.type == T.ONLINE) return online(conn, OnlineData.parseFrom(cmd.getBody(0)))
        val session = conn.session ?: return conn.send(T.OFFLINE, result("6004", "未登录"))
        when (cmd.type) {
            T.HEARTBEAT -> conn.send(T.HEARTBEAT_ACK, null)
            T.SEND -> send(conn, session, MessageBase.parseFrom(cmd.getBody(0)))
            T.RECEIVE_ACK -> store.pending[session.user.id]?.remove(MessageBase.parseFrom(cmd.getBody(0)).messageId)
            T.PULL -> pull(conn, session, MessagesReq.parseFrom(cmd.getBody(0)))
            T.READ -> read(conn, session, MessageRead.parseFrom(cmd.getBody(0)))
            else -> conn.send(T.ERROR, result("400", "unknown command ${cmd.type}"))
        }
    }

    private fun online(conn: Conn, data: OnlineData) {
        val session = store.sessions[data.token] ?: return conn.send(
            T.OFFLINE, if (data.token in store.replaced) result("6003", "帐号在别的设备登录") else result("6004", "未登录"))
        conn.session = session
        val userId = session.user.id
        online.put(userId, conn)?.takeIf { it !== conn }?.let { old ->
            if (old.session?.token != session.token) old.send(T.OFFLINE, result("6003", "帐号在别的设备登录"))
            old.close()
        }
        conn.send(T.ONLINE_ACK, result("0", "", success = true))
        store.pending[userId].orEmpty().toList().mapNotNull { store.messages[it] }
            .forEach { conn.send(T.MESSAGE, proto(it, session)) }
    }

    /** Tells a connected user that his session ended (6003, 6005, 6006, 6007) and closes it. */
    fun kick(userId: Long, code: String, text: String) {
        online.remove(userId)?.let { it.send(T.OFFLINE, result(code, text)); it.close() }
    }

    private fun send(conn: Conn, session: Session, base: MessageBase) {
        val me = session.user
        senderKeys += base.senderEncryptMd5
        val content = try {
            if (base.chatType == 6 || session.key.isEmpty() || base.content.isEmpty()) base.content
            else MessageCipher.decrypt(base.content, session.key)
        } catch (e: Exception) {
            return conn.send(T.ERROR, result("400", "content not readable"))
        }
        refusal(me, base.chatType, base.receiverId)?.let { return conn.send(T.ERROR, result("403", it)) }
        if (base.messageType == 10) return recall(conn, session, base)
        val msg = post(me, base.chatType, base.receiverId, base.messageType, content, base.nonce, base.exJson,
            base.atUserIds, base.citeMessageId, base.recvIdsList, session.key)
        conn.send(T.MESSAGE_ACK, base.toBuilder().setMessageId(msg.messageId).setSeq(msg.seq).setTimestamp(msg.timestamp).build())
    }

    /** Why the server won't take a message from sender to receiver, or null. */
    fun refusal(sender: User, chatType: Int, receiverId: Long): String? = when (chatType) {
        1 -> when {
            !store.users.containsKey(receiverId) -> "用户不存在"
            store.blocked(sender.id, by = receiverId) -> "消息已发出，但被对方拒收了"
            !store.isFriend(receiverId, sender.id) && !store.isFriend(sender.id, receiverId) -> "对方不是你的好友"
            else -> null
        }
        2 -> {
            val group = store.groups[receiverId]?.takeIf { !it.dissolve }
            val member = group?.member(sender.id)
            when {
                group == null || member == null -> "你不在该群聊中"
                member.permissionType == 3 && (group.forbiddenSpeech || member.isMuted == 1) -> "你已被禁言"
                else -> null
            }
        }
        else -> null
    }

    /** Stores a message from sender and hands it to every receiver: now if connected, else on his next ONLINE. */
    fun post(sender: User, chatType: Int, receiverId: Long, type: Int, content: String, nonce: Long = 0,
             exJson: String = "", atUserIds: String = "", cite: Long = 0, recvIds: List<Long> = emptyList(),
             senderKey: String = ""): Msg {
        val receivers = when (chatType) {
            1 -> listOf(receiverId)
            2 -> store.group(receiverId).active().map { it.userId } - sender.id
            5 -> recvIds
            else -> emptyList()
        }
        val convKey = if (chatType == 1) "1:${minOf(sender.id, receiverId)}:${maxOf(sender.id, receiverId)}" else "$chatType:$receiverId"
        val receiverName = when (chatType) {
            1 -> store.users[receiverId]?.nickname.orEmpty()
            2 -> store.groups[receiverId]?.name.orEmpty()
            else -> ""
        }
        val msg = Msg(store.nextMessageId(), store.seqs.merge(convKey, 1, Long::plus)!!, chatType, sender.id, receiverId,
            type, content, nonce.takeIf { it != 0L } ?: random.nextLong().and(Long.MAX_VALUE), now(), exJson, atUserIds,
            cite, recvIds, sender.nickname, receiverName, senderKey)
        store.messages[msg.messageId] = msg
        if (chatType != 5) store.chat(sender.id, chatType, receiverId).apply { lastId = msg.messageId; hidden = false; deleted = false }
        val atIds = atUserIds.split(',').mapNotNull { it.trim().toLongOrNull() }
        for (r in receivers) {
            store.chat(r, chatType, if (chatType == 1) sender.id else receiverId).apply {
                lastId = msg.messageId; hidden = false; deleted = false; num++
                if (r in atIds) atMe = true
            }
            store.pending.getOrPut(r) { linkedSetOf() } += msg.messageId
            online[r]?.let { it.send(T.MESSAGE, proto(msg, it.session)) }
        }
        return msg
    }

    /** The message as user of session gets it: private content under his key, group content under the sender's. */
    fun proto(m: Msg, session: Session?): MessageBase {
        val key = when (m.chatType) {
            2 -> m.senderKey
            1 -> session?.key.orEmpty()
            else -> ""
        }
        val content = if (key.isEmpty() || m.content.isEmpty()) m.content else MessageCipher.encrypt(m.content, key)
        return MessageBase.newBuilder().setNonce(m.nonce).setMessageId(m.messageId).setMessageType(m.messageType)
            .setChatType(m.chatType).setSenderId(m.senderId).setSenderName(m.senderName)
            .setSenderEncryptMd5(if (m.chatType == 2) m.senderKey else "").setReceiverId(m.receiverId)
            .setReceiverName(m.receiverName).setContent(content).setTimestamp(m.timestamp).setExJson(m.exJson)
            .setAtUserIds(m.atUserIds).addAllRecvIds(m.recvIds).setSeq(m.seq).setCiteMessageId(m.citeMessageId).build()
    }

    /** A message of type 10 names the message to take back; sender and receivers get UNDO. */
    private fun recall(conn: Conn, session: Session, base: MessageBase) {
        val me = session.user
        val target = store.messages[base.messageId]?.takeIf { it.chatType == base.chatType && !it.recalled }
            ?: return conn.send(T.ERROR, result("404", "消息不存在"))
        val manager = target.chatType == 2 && (store.groups[target.receiverId]?.member(me.id)?.permissionType ?: 3) < 3
        if (target.senderId != me.id && !manager) return conn.send(T.ERROR, result("403", "不能撤回该消息"))
        target.recalled = true
        target.messageType = 10
        target.content = ""
        val undo = UndoMessageBase.newBuilder().setBase(base.toBuilder().setContent("").setSeq(target.seq))
            .setUndoCode(0).setUndoDesc("${me.nickname}撤回了一条消息").build()
        val receivers = when (target.chatType) {
            1 -> listOf(store.peerOf(target, me.id), me.id)
            2 -> store.group(target.receiverId).active().map { it.userId }
            else -> listOf(me.id)
        }
        receivers.distinct().forEach { online[it]?.send(T.UNDO, undo) }
    }

    private fun pull(conn: Conn, session: Session, req: MessagesReq) {
        val list = store.conversation(session.user.id, req.chatType, req.receiverId)
            .filter { it.messageId > req.beginMessageId && (req.endMessageId == 0L || it.messageId < req.endMessageId) }
            .take(if (req.count > 0) req.count else 50)
        conn.send(T.MESSAGES_RESULT, MessagesResult.newBuilder().setTaskId(req.taskId.toLong())
            .addAllMessageIds(list.map { it.messageId }).addAllBodys(list.map { proto(it, session) })
            .setBeginMessageId(req.beginMessageId).build())
    }

    /** A read receipt: remembered, relayed to whoever sent what was read, and acknowledged. */
    private fun read(conn: Conn, session: Session, read: MessageRead) {
        val me = session.user.id
        val peer = if (read.chatType == 2) read.receiverId else if (read.receiverId == me) read.senderId else read.receiverId
        store.readUpTo.merge("$me:${read.chatType}:$peer", read.messageId, ::maxOf)
        store.chat(me, read.chatType, peer).num = 0
        val relayTo = if (read.chatType == 2) store.messages[read.messageId]?.senderId else peer
        val relayed = read.toBuilder().setSenderId(me).setReceiverId(if (read.chatType == 2) peer else relayTo ?: 0).build()
        relayTo?.takeIf { it != me }?.let { online[it]?.send(T.READ, relayed) }
        conn.send(T.READ_ACK, relayed)
    }
}
