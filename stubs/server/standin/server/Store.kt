/*
 * Stand-in for the app's server (not the real one): everything it knows, in memory. Field names are
 * the JSON names the app's entity classes read. Handlers run under the store's lock.
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.security.SecureRandom

val gson = Gson()
val random = SecureRandom()
fun now() = System.currentTimeMillis()

/** The record's JSON with extra members. */
fun view(record: Any, vararg extra: Pair<String, Any?>): JsonObject =
    gson.toJsonTree(record).asJsonObject.apply { extra.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

class Tenant(val id: Long, val name: String, val status: Int = 0, val website: String? = null,
             val socketsite: String? = null, val createTime: String = now().toString())

class User(
    val id: Long, var mobile: String, var accountNumber: String, @Transient var password: String,
    var nickname: String, var name: String = "", var sex: Int = 0, var birthday: String? = "",
    var signature: String? = "", var avatar: String? = "", var avatarThumb: String? = "", var point: Int = 0,
    var type: Int = 0, var status: Int = 0, var bannedReason: String? = "", var idNo: String? = "",
    var areaId: Long? = 0, var areaIds: List<Int>? = emptyList(), var deptId: Long? = 0, var deptName: String? = "",
    var canAddFriend: Boolean = true, var canInviteGroup: Boolean = true, var canAddQrcode: Boolean = true,
    var canAddCard: Boolean = true, var canAddGroup: Boolean = true, var canAddMobile: Boolean = true,
)

/** One login: the token the app sends, and the content key handed out as serverPublicKey. */
class Session(val token: String, val user: User, val refreshToken: String, val key: String,
              val clientPublicKey: String, val expiresTime: Long)

class Friend(var alias: String? = null, var isDnd: Boolean = false, var top: Boolean = false, var friendDel: Boolean = false)

class Apply(val id: Long, val sendId: Long, val targetId: Long, val remark: String?, val type: Int, var status: Int,
            val source: Int, val createTime: String = now().toString(), var handleTime: String? = null,
            var handlerId: Long? = null, @Transient var read: Boolean = false)

class Block(val id: Long, val userId: Long, val blockUserId: Long, val blockTime: String = now().toString(),
            val blockReason: String? = null, val createTime: String = blockTime)

class Member(val groupId: Long, val userId: Long, var permissionType: Int, var isMuted: Int = 0,
             var remarkNickName: String? = "", var remarkGroupName: String? = "", val joinTime: String = now().toString(),
             var quit: Boolean = false, var activelyQuit: Boolean = false)

class Group(
    val id: Long, var name: String?, var description: String?, var ownerId: Long, var avatar: String? = "",
    var avatarThumb: String? = "", var notice: String? = null, var canPrivateChat: Boolean = true,
    var canUpload: Boolean = true, var canJoinGroup: Boolean = true, var canRemarkNickname: Boolean = true,
    var forbiddenSpeech: Boolean = false, var canJoinFriend: Boolean = true, var dissolve: Boolean = false,
    val createTime: String = now().toString(), @Transient val members: LinkedHashMap<Long, Member> = LinkedHashMap(),
) {
    fun active() = members.values.filter { !it.quit }
    fun member(userId: Long) = members[userId]?.takeIf { !it.quit }
}

class Notice(val id: Long, val groupId: Long, val title: String?, val content: String?, val status: Int,
             val creator: String, val pushTime: String?, val createTime: String = now().toString(),
             var deleted: Boolean = false, @Transient val readBy: MutableSet<Long> = mutableSetOf())

class GroupFile(val id: Long, val groupId: Long, val fileId: Long, val fileName: String?, val filePath: String,
                val coverPath: String?, val fileSize: Long, val fileType: Int, val sort: Int,
                val createTime: Long = now(), val creatorName: String?, @Transient val creatorId: Long = 0)

class StoredFile(val id: Long, val name: String, val contentType: String, val bytes: ByteArray)

/** A message as the server keeps it: content in plain text, the sender's key for group delivery. */
class Msg(
    val messageId: Long, val seq: Long, val chatType: Int, val senderId: Long, val receiverId: Long,
    var messageType: Int, var content: String, val nonce: Long, val timestamp: Long, val exJson: String,
    val atUserIds: String, val citeMessageId: Long, val recvIds: List<Long>, val senderName: String,
    val receiverName: String, val senderKey: String, var recalled: Boolean = false,
)

/** One user's side of one conversation: what the chat list shows. */
class ChatState(val chatType: Int, val peerId: Long, var top: Boolean = false, var topTime: Long? = null,
                var isDnd: Boolean = false, var hidden: Boolean = false, var deleted: Boolean = false,
                var num: Int = 0, var lastId: Long = 0, var clearedUpTo: Long = 0, var atMe: Boolean = false)

class Collect(val id: Long, val userId: Long, val fromUserId: Long, val messageId: Long?, val collectType: Int,
              val collectName: String?, val collectUrl: String?, val collectTime: Long, val createTime: Long = now(),
              val fromUserNickname: String?, var isDuplicate: Boolean = false)

/** content: the notice as JSON (title, content, intro), as the app decodes each entry; title is what the chat list shows. */
class SysMsg(val id: Long, val recvIds: List<Long>, val content: String, val type: Int, val sendTime: Long = now(),
             val sendId: Long = 0, val sendNickName: String = "", @Transient val readBy: MutableSet<Long> = mutableSetOf(),
             @Transient val title: String = "")

class Contract(
    val id: Long, val userId: Long, val title: String?, val groupName: String?, val content: String?,
    val contractType: Int, val originalContractId: Long?, val validDuration: Int, val topicType: List<Int>,
    val userCount: Int, val images: List<Map<String, Any?>>, val videos: List<Map<String, Any?>>,
    val createTime: Long = now(), var repostCount: Int = 0, var viewCount: Int = 0,
    val likes: MutableSet<Long> = linkedSetOf(), val followers: MutableList<Pair<Long, Long>> = mutableListOf(),
    var inProgress: Int = 0, var contractSuccessful: Boolean = false, var groupId: Long? = null,
)

class Topic(val id: Long, val content: String, val enabled: Int = 1, val createTime: Long = now())

class ContractSetting(var successRemind: Boolean = true, var groupDnd: Boolean = false,
                      var validDuration: Int = 24, var userCount: Int = 3, val createTime: String = now().toString())

class SignIn(val day: Int, val point: Int, val experience: Int, val createTime: Long = now())

class Call1v1(val callerId: Long, val calleeId: Long, val mode: String, var answered: Boolean = false,
              var lastBeat: Long = now())

class Release(val id: Long, val version: String, val description: String, val forceUpdate: Boolean,
              val downloadUrl: String, val releaseDate: Long = now())

class Store {
    private var seq = 0L
    fun nextId() = ++seq
    private var messageSeq = 0L
    fun nextMessageId() = ++messageSeq
    /** Per-conversation sequence numbers, "chatType:a:b". */
    val seqs = mutableMapOf<String, Long>()

    val tenants = mutableListOf<Tenant>()
    val users = linkedMapOf<Long, User>()
    val sessions = mutableMapOf<String, Session>()
    /** Tokens of sessions ended by a later login: the old device is told 6003. */
    val replaced = mutableSetOf<String>()
    val captchas = mutableMapOf<String, String>()
    /** SMS codes by "mobile:scene", as the stand-in "sent" them: tests read them here. */
    val smsCodes = mutableMapOf<String, String>()
    val friends = mutableMapOf<Long, LinkedHashMap<Long, Friend>>()
    val applies = mutableListOf<Apply>()
    val blocks = mutableListOf<Block>()
    val groups = linkedMapOf<Long, Group>()
    val notices = mutableListOf<Notice>()
    val groupFiles = mutableListOf<GroupFile>()
    val files = mutableMapOf<Long, StoredFile>()
    val messages = linkedMapOf<Long, Msg>()
    val chats = mutableMapOf<Long, LinkedHashMap<String, ChatState>>()
    /** Messages a user removed from his own view. */
    val removed = mutableMapOf<Long, MutableSet<Long>>()
    /** Message ids not yet acknowledged (3019) by each receiver. */
    val pending = mutableMapOf<Long, LinkedHashSet<Long>>()
    /** Highest message id each user has read per conversation, "user:chatType:peer". */
    val readUpTo = mutableMapOf<String, Long>()
    /** Every frame type the TCP side received, with its user, oldest first (tests read it). */
    val received = mutableListOf<Pair<Long, Int>>()
    val collects = mutableListOf<Collect>()
    val complaints = mutableListOf<Map<String, Any?>>()
    val feedback = mutableListOf<Map<String, Any?>>()
    val systemMessages = mutableListOf<SysMsg>()
    val pushIds = mutableMapOf<Long, String>()
    val contracts = linkedMapOf<Long, Contract>()
    val topics = mutableListOf<Topic>()
    val contractSettings = mutableMapOf<Long, ContractSetting>()
    val contractBlacks = mutableMapOf<Long, MutableSet<Long>>()
    val signIns = mutableMapOf<Long, MutableList<SignIn>>()
    val calls = mutableMapOf<Long, Call1v1>()
    val releases = mutableListOf<Release>()

    fun user(id: Long) = users[id] ?: fail("用户不存在")
    fun group(id: Long) = groups[id]?.takeIf { !it.dissolve } ?: fail("群聊不存在")
    fun friendsOf(userId: Long) = friends.getOrPut(userId) { linkedMapOf() }
    fun isFriend(a: Long, b: Long) = friends[a]?.get(b)?.let { !it.friendDel } == true
    fun blocked(userId: Long, by: Long) = blocks.any { it.userId == by && it.blockUserId == userId }
    fun chat(userId: Long, chatType: Int, peerId: Long) =
        chats.getOrPut(userId) { linkedMapOf() }.getOrPut("${chatType}_$peerId") { ChatState(chatType, peerId) }

    /** The other side of a message, as seen by userId. */
    fun peerOf(m: Msg, userId: Long) = if (m.chatType == 1 && m.receiverId == userId) m.senderId else m.receiverId

    /** Messages of one conversation that userId still sees, oldest first. */
    fun conversation(userId: Long, chatType: Int, peerId: Long): List<Msg> {
        val cleared = chats[userId]?.get("${chatType}_$peerId")?.clearedUpTo ?: 0
        val gone = removed[userId].orEmpty()
        return messages.values.filter { m ->
            m.chatType == chatType && m.messageId > cleared && m.messageId !in gone && when (chatType) {
                1 -> (m.senderId == userId && m.receiverId == peerId) || (m.senderId == peerId && m.receiverId == userId)
                6 -> m.senderId == userId
                else -> m.receiverId == peerId
            }
        }
    }

    fun code(n: Int) = (1..n).map { random.nextInt(10) }.joinToString("")
    fun token() = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
}
