/*
 * Stand-in for the app's server (not the real one): the chat list (pin, mute, hide, delete), message
 * history and missing-message queries, read marks, forward, complaints, collections, system
 * messages and the 1:1 call signalling (sent to the peer as socket messages 100-106).
 */
package standin.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

fun StandInServer.messageView(m: Msg, viewer: User): JsonObject {
    val peer = store.peerOf(m, viewer.id)
    val readByPeer = m.chatType == 1 && m.senderId == viewer.id && (store.readUpTo["$peer:1:${viewer.id}"] ?: 0) >= m.messageId
    return view(m, "peerId" to peer, "sendTime" to m.timestamp, "status" to if (readByPeer) 3 else 2,
        "senderAvatar" to store.users[m.senderId]?.avatar.orEmpty()).apply { remove("senderKey"); remove("timestamp"); remove("recalled") }
}

/** A notice from the platform to some users (everyone when recvIds is empty). */
fun StandInServer.systemMessage(content: String, recvIds: List<Long>, type: Int = 0): SysMsg = systemNotice(content, recvIds, type = type)

/** A notice with a title and a short intro; the app decodes each entry's content as this JSON. */
fun StandInServer.systemNotice(title: String, recvIds: List<Long>, content: String = title, intro: String = "", type: Int = 0): SysMsg =
    SysMsg(store.nextId(), recvIds, gson.toJson(mapOf("title" to title, "content" to content, "intro" to intro)), type, title = title)
        .also { store.systemMessages += it }

private fun StandInServer.chatView(me: User, st: ChatState): JsonObject {
    val last = store.messages[st.lastId]?.takeIf { it.messageId > st.clearedUpTo && it.messageId !in store.removed[me.id].orEmpty() }
    val peer = if (st.chatType == 1 || st.chatType == 6) store.users[st.peerId] else null
    val group = if (st.chatType == 2) store.groups[st.peerId] else null
    val member = group?.members?.get(me.id)
    return JsonObject().apply {
        listOf("chatKey" to "${st.chatType}_${st.peerId}", "id" to st.peerId.toString(), "chatType" to st.chatType,
            "friendId" to peer?.id?.toString(), "groupId" to group?.id?.toString(),
            "name" to (member?.remarkGroupName?.ifBlank { null } ?: group?.name ?: peer?.nickname),
            "nickname" to peer?.nickname, "alias" to peer?.let { store.friendsOf(me.id)[it.id]?.alias },
            "avatar" to (group?.avatar ?: peer?.avatar), "avatarThumb" to (group?.avatarThumb ?: peer?.avatarThumb),
            "seq" to (last?.seq ?: 0), "sendId" to last?.senderId?.toString(), "sendNickname" to last?.senderName,
            "content" to last?.content, "type" to last?.messageType, "sendTime" to last?.timestamp,
            "nonce" to last?.nonce?.toString(), "messageId" to last?.messageId?.toString(), "isDnd" to st.isDnd,
            "top" to st.top, "topTime" to st.topTime, "hasAtUserIds" to st.atMe, "num" to st.num,
            "isMuted" to (member?.isMuted ?: 0), "forbiddenSpeech" to group?.forbiddenSpeech, "isBanned" to false,
            "hasGroupNotice" to group?.let { g -> store.notices.lastOrNull { it.groupId == g.id && !it.deleted }?.let { me.id !in it.readBy } },
        ).forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
    }
}

fun StandInServer.messageApi() {
    http.route("GET", "app-api/implatform/mymessage/list") { c ->
        val me = c.me
        val list = store.chats[me.id].orEmpty().values.filter { !it.hidden && !it.deleted && (it.lastId > it.clearedUpTo || it.top) }
            .filter { it.chatType != 2 || store.groups[it.peerId]?.members?.get(me.id) != null }
            .map { chatView(me, it) }.toMutableList()
        val sys = store.systemMessages.filter { it.recvIds.isEmpty() || me.id in it.recvIds }
        sys.lastOrNull()?.let { s ->
            list += JsonObject().apply {
                addProperty("chatKey", "5_0"); addProperty("id", "0"); addProperty("chatType", 5); addProperty("content", s.title)
                addProperty("sendTime", s.sendTime); addProperty("num", sys.count { me.id !in it.readBy })
            }
        }
        list.sortedWith(compareByDescending<JsonObject> { it.bool("top") == true }.thenByDescending { it.long("sendTime") ?: 0 })
    }
    fun conv(c: Call, chatType: Int) = store.chat(c.me.id, chatType, if (chatType == 1) c.qLong("friendId") else c.qLong("groupId"))
    for ((kind, type) in listOf("private" to 1, "group" to 2)) {
        val key = if (type == 1) "friendId" else "groupId"
        http.route("PUT", "app-api/implatform/message/$kind/readed") { c ->
            conv(c, type).apply { num = 0; atMe = false; store.readUpTo.merge("${c.me.id}:$type:$peerId", lastId, ::maxOf) }
            true
        }
        http.route("PUT", "app-api/implatform/message/$kind/hidenMsg") { c -> conv(c, type).hidden = true; true }
        for (op in listOf("deleteMsg", "deleteMsgInner")) http.route("DELETE", "app-api/implatform/message/$kind/$op") { c ->
            conv(c, type).apply {
                clearedUpTo = store.messages.keys.maxOrNull() ?: 0
                num = 0
                if (op == "deleteMsg") deleted = true
                if (c.q("cancelTop") == "true") { top = false; topTime = null }
            }
            true
        }
        http.route("GET", "app-api/implatform/message/$kind/historyMessages") { c ->
            val maxId = c.qLong("maxId")
            store.conversation(c.me.id, type, c.qLong(key)).filter { maxId <= 0 || it.messageId < maxId }
                .takeLast(c.qInt("size", 20)).map { messageView(it, c.me) }
        }
        http.route("GET", "app-api/implatform/message/$kind/missingMessages") { c ->
            val start = c.qLong("startSeq")
            val end = c.qLong("endSeq").takeIf { it > 0 } ?: Long.MAX_VALUE
            val month = LocalDate.now().withDayOfMonth(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            store.conversation(c.me.id, type, c.qLong(key))
                .filter { it.seq in start..end && (c.q("currentMonth") != "true" || it.timestamp >= month) }
                .take(c.qInt("size", 100)).map { messageView(it, c.me) }
        }
        http.route("POST", "app-api/implatform/message/$kind/forward") { c ->
            val originals = c.longs("messageIds").map { id ->
                store.messages[id]?.takeIf { m -> store.conversation(c.me.id, m.chatType, store.peerOf(m, c.me.id)).any { it.messageId == id } }
                    ?: fail("消息不存在")
            }
            val targets = c.longs("recvIds").map { 1 to it } + c.longs("groupIds").map { 2 to it }
            for ((chatType, to) in targets) {
                tcp.refusal(c.me, chatType, to)?.let { fail(it) }
                originals.filter { !it.recalled }.forEach {
                    tcp.post(c.me, chatType, to, it.messageType, it.content, exJson = it.exJson, senderKey = c.session!!.key)
                }
            }
            true
        }
        http.route("POST", "app-api/implatform/message/$kind/createComplain") { c -> complain(c, kind) }
    }
    http.route("POST", "app-api/implatform/mymessage/readAll") { c ->
        store.chats[c.me.id].orEmpty().values.forEach { it.num = 0; it.atMe = false }
        store.systemMessages.forEach { it.readBy += c.me.id }
        true
    }
    http.route("DELETE", "app-api/implatform/mymessage/deleteAllMsg") { c ->
        val last = store.messages.keys.maxOrNull() ?: 0
        store.chats[c.me.id].orEmpty().values.forEach { it.clearedUpTo = last; it.num = 0; it.deleted = true }
        true
    }
    http.route("DELETE", "app-api/implatform/message/group/removeMessages") { c ->
        val ids = c.qLongs("ids").filter { store.messages[it]?.receiverId == c.qLong("groupId") }
        // A manager's removal takes the messages back for everyone (socket type 98 names them); a member's only hides them from himself.
        if ((store.groups[c.qLong("groupId")]?.member(c.me.id)?.permissionType ?: 3) < 3) {
            ids.forEach { id -> store.messages.getValue(id).apply { recalled = true; messageType = 10; content = "" } }
            tcp.post(c.me, 2, c.qLong("groupId"), 98, "", exJson = """{"delMessageIdList":$ids}""")
        } else store.removed.getOrPut(c.me.id) { mutableSetOf() } += ids
        true
    }
    http.route("POST", "app-api/implatform/user-contract/createComplain") { c -> complain(c, "contract") }

    http.route("POST", "app-api/implatform/user-collect/create") { c ->
        val messageId = c.long("messageId").takeIf { it != 0L }
        store.collects.firstOrNull { it.userId == c.me.id && messageId != null && it.messageId == messageId }
            ?.let { return@route view(it, "isDuplicate" to true) }
        val from = c.long("fromUserId")
        Collect(store.nextId(), c.me.id, from, messageId, c.int("collectType") ?: 0, c.str("collectName"), c.str("collectUrl"),
            c.str("collectTime")?.toLongOrNull() ?: now(), fromUserNickname = store.users[from]?.nickname).also { store.collects += it }
    }
    http.route("GET", "app-api/implatform/user-collect/page") { c ->
        val type = c.qInt("collectType")
        store.collects.filter { it.userId == c.me.id && (type == 0 || it.collectType == type) }.reversed().paged(c)
    }

    http.route("GET", "app-api/implatform/system-message/page") { c ->
        store.systemMessages.filter { it.recvIds.isEmpty() || c.me.id in it.recvIds }.reversed().map {
            view(it, "status" to if (c.me.id in it.readBy) 1 else 0, "createTime" to it.sendTime, "nonce" to it.id, "messageId" to it.id.toString())
        }.paged(c)
    }
    http.route("PUT", "app-api/implatform/system-message/readed") { c ->
        store.systemMessages.forEach { it.readBy += c.me.id }
        true
    }

    rtcApi()
}

private fun StandInServer.complain(c: Call, kind: String): Boolean {
    if (c.str("complaintContent").isNullOrBlank() && c.str("complaintReason").isNullOrBlank()) fail("请选择举报原因")
    store.complaints += c.body.entrySet().associate { it.key to it.value.toString() } + mapOf("kind" to kind, "userId" to c.me.id, "time" to now())
    systemMessage("您的举报已收到，我们会尽快核实处理。", listOf(c.me.id))
    return true
}

private fun StandInServer.rtcApi() {
    val base = "app-api/implatform/webrtc/private"
    val secret = store.token().toByteArray()
    /** Sends a call signal to the peer as a socket message of the given type. */
    fun signal(c: Call, peer: Long, type: Int, content: String) {
        tcp.refusal(c.me, 1, peer)?.let { fail(it) }
        tcp.post(c.me, 1, peer, type, content, senderKey = c.session!!.key)
    }
    fun end(c: Call, type: Int, content: String = ""): Boolean {
        val peer = c.long("uid")
        val call = store.calls[c.me.id]?.takeIf { it.calleeId == peer } ?: store.calls[peer]?.takeIf { it.calleeId == c.me.id }
            ?: return false
        store.calls.remove(call.callerId)
        signal(c, peer, type, content)
        return true
    }
    http.route("POST", "$base/call") { c ->
        val peer = c.long("uid")
        if (store.calls.values.any { it.callerId == peer || it.calleeId == peer }) fail("对方正忙")
        val mode = c.str("mode").orEmpty()
        signal(c, peer, if (mode == "video") 101 else 100, c.str("offer").orEmpty())
        store.calls[c.me.id] = Call1v1(c.me.id, peer, mode)
        true
    }
    http.route("POST", "$base/accept") { c ->
        val call = store.calls[c.long("uid")]?.takeIf { it.calleeId == c.me.id } ?: return@route false
        call.answered = true
        signal(c, call.callerId, 102, c.str("answer").orEmpty())
        true
    }
    http.route("POST", "$base/reject") { c -> end(c, 103) }
    http.route("POST", "$base/cancel") { c -> end(c, 104) }
    http.route("POST", "$base/failed") { c -> end(c, 105, c.str("reason").orEmpty()) }
    http.route("POST", "$base/handup") { c -> end(c, 106) }
    http.route("POST", "$base/heartbeat") { c ->
        val peer = c.long("uid")
        val call = store.calls[c.me.id]?.takeIf { it.calleeId == peer } ?: store.calls[peer]?.takeIf { it.calleeId == c.me.id }
        call?.lastBeat = now()
        call != null
    }
    http.route("POST", "$base/candidate") { c ->
        store.calls[c.me.id]?.calleeId == c.long("uid") || store.calls[c.long("uid")]?.calleeId == c.me.id
    }
    http.route("GET", "$base/swtoken") { c ->
        val expires = now() / 1000 + 24 * 3600
        val text = "${c.qLong("uid")}:${c.q("channelName").orEmpty()}:$expires"
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }.doFinal(text.toByteArray())
        mapOf("appId" to System.getProperty("standin.rtc.appid", "standin"),
            "swtoken" to Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray() + ':'.code.toByte() + mac))
    }
}
