/*
 * Stand-in for the app's server (not the real one): friends, friend and group applications, blacklist.
 */
package standin.server

import com.google.gson.JsonObject

fun StandInServer.friendView(owner: Long, friendId: Long, rel: Friend): JsonObject {
    val u = store.user(friendId)
    return view(rel, "friendId" to friendId.toString(), "accountNumber" to u.accountNumber, "nickname" to u.nickname,
        "avatar" to u.avatar, "avatarThumb" to u.avatarThumb, "mobile" to u.mobile, "sex" to u.sex,
        "signature" to u.signature, "deleted" to (u.status == 2), "isBlockUser" to store.blocked(friendId, by = owner),
        "online" to tcp.online.containsKey(friendId), "areaName" to "")
}

/** Makes two users friends on both sides. */
fun Store.befriend(a: Long, b: Long) {
    friendsOf(a).getOrPut(b) { Friend() }.friendDel = false
    friendsOf(b).getOrPut(a) { Friend() }.friendDel = false
}

fun StandInServer.socialApi() {
    http.route("GET", "app-api/implatform/friend/list") { c ->
        store.friendsOf(c.me.id).filter { (id, rel) ->
            val u = store.user(id)
            (c.q("mobile")?.let { u.mobile.contains(it) } ?: true) &&
                (c.q("accountNumber")?.let { u.accountNumber.contains(it) } ?: true) &&
                (c.q("friendNickName")?.let { u.nickname.contains(it) } ?: true) &&
                (c.q("alias")?.let { rel.alias.orEmpty().contains(it) } ?: true)
        }.map { (id, rel) -> friendView(c.me.id, id, rel) }
    }
    http.route("GET", "app-api/implatform/friend/find/{friendId}") { c ->
        val id = c.p("friendId")
        friendView(c.me.id, id, store.friendsOf(c.me.id)[id] ?: fail("对方不是你的好友"))
    }
    http.route("POST", "app-api/implatform/friend/add") { c ->
        val id = c.long("friendId")
        if (store.friendsOf(id)[c.me.id]?.friendDel != false) fail("请先发送好友申请")
        store.befriend(c.me.id, id)
        true
    }
    http.route("DELETE", "app-api/implatform/friend/delete/{friendId}") { c ->
        val id = c.p("friendId")
        store.friendsOf(c.me.id).remove(id) ?: fail("对方不是你的好友")
        store.friends[id]?.get(c.me.id)?.friendDel = true
        true
    }
    http.route("POST", "app-api/implatform/friend/setTop") { c ->
        val id = c.long("friendId")
        val rel = store.friendsOf(c.me.id)[id] ?: fail("对方不是你的好友")
        val chat = store.chat(c.me.id, 1, id)
        c.bool("top")?.let { rel.top = it; chat.top = it; chat.topTime = if (it) now() else null }
        c.bool("isDnd")?.let { rel.isDnd = it; chat.isDnd = it }
        true
    }
    http.route("PUT", "app-api/implatform/friend/updateFriendAlias") { c ->
        val rel = store.friendsOf(c.me.id)[c.long("friendId")] ?: fail("对方不是你的好友")
        rel.alias = c.str("newAlias")
        true
    }

    http.route("POST", "app-api/implatform/apply/create") { c ->
        val type = c.int("type") ?: 0
        val targetId = c.long("targetId")
        if (type == 1) {
            val group = store.group(targetId)
            if (group.member(c.me.id) != null) fail("你已在群聊中")
        } else {
            val target = store.users[targetId]?.takeIf { it.status != 2 } ?: fail("用户不存在")
            if (targetId == c.me.id) fail("不能添加自己为好友")
            if (store.isFriend(c.me.id, targetId)) fail("对方已是你的好友")
            if (!target.canAddFriend || store.blocked(c.me.id, by = targetId)) fail("对方拒绝添加好友")
        }
        store.applies.removeIf { it.sendId == c.me.id && it.targetId == targetId && it.type == type && it.status == 0 }
        store.applies += Apply(store.nextId(), c.me.id, targetId, c.str("remark"), type, 0, c.int("source") ?: 0)
        ""
    }
    http.route("GET", "app-api/implatform/apply/page") { c ->
        val type = c.qInt("type")
        val targetId = c.qLong("targetId")
        if (type == 1) manager(store.group(targetId), c.me.id) else if (targetId != c.me.id && c.q("sendId")?.toLongOrNull() != c.me.id) fail("无权查看")
        val sendId = c.q("sendId")?.toLongOrNull()
        // my own friend requests page asks with sendId = targetId = me: the ones I sent and the ones sent to me
        store.applies.filter { it.type == type && if (type == 0 && sendId == targetId) it.sendId == sendId || it.targetId == targetId
            else it.targetId == targetId && (sendId == null || it.sendId == sendId) }
            .reversed().map { applyView(it, c.me) }.paged(c)
    }
    http.route("POST", "app-api/implatform/apply/review") { c ->
        val apply = store.applies.firstOrNull { it.id == c.long("id") } ?: fail("申请不存在")
        if (apply.type == 1) manager(store.group(apply.targetId), c.me.id) else if (apply.targetId != c.me.id) fail("无权处理")
        if (apply.status != 0) fail("该申请已处理")
        apply.status = c.int("status") ?: fail("status")
        apply.handleTime = now().toString()
        apply.handlerId = c.me.id
        apply.read = true
        if (apply.status == 1) {
            if (apply.type == 1) joinGroup(store.group(apply.targetId), listOf(apply.sendId), c.me) else store.befriend(apply.sendId, apply.targetId)
        }
        true
    }
    http.route("GET", "app-api/implatform/apply/notRead") { c ->
        mapOf("targetId" to c.me.id, "num" to store.applies.count { it.type == 0 && it.targetId == c.me.id && !it.read && it.status == 0 })
    }
    http.route("GET", "app-api/implatform/apply/notReadGroup") { c ->
        val groupId = c.qLong("groupId")
        mapOf("targetId" to groupId, "num" to store.applies.count { it.type == 1 && it.targetId == groupId && !it.read && it.status == 0 })
    }
    http.route("PUT", "app-api/implatform/apply/readed") { c ->
        store.applies.filter { it.type == 0 && it.targetId == c.me.id }.forEach { it.read = true }
        true
    }
    http.route("PUT", "app-api/implatform/apply/readedGroup") { c ->
        manager(store.group(c.qLong("groupId")), c.me.id)
        store.applies.filter { it.type == 1 && it.targetId == c.qLong("groupId") }.forEach { it.read = true }
        true
    }

    http.route("POST", "app-api/implatform/black-list/create") { c ->
        val id = c.long("blockUserId")
        store.user(id)
        if (!store.blocked(id, by = c.me.id)) store.blocks += Block(store.nextId(), c.me.id, id)
        true
    }
    http.route("DELETE", "app-api/implatform/black-list/deleteUser") { c ->
        if (!store.blocks.removeIf { it.userId == c.me.id && it.blockUserId == c.qLong("blockUserId") }) fail("该用户不在黑名单中")
        true
    }
    http.route("GET", "app-api/implatform/black-list/page") { c ->
        store.blocks.filter { it.userId == c.me.id }.reversed().map {
            val u = store.user(it.blockUserId)
            view(it, "blockUserNickname" to u.nickname, "blockUserAvatarThumb" to u.avatarThumb)
        }.paged(c)
    }
}

private fun StandInServer.applyView(a: Apply, viewer: User): JsonObject {
    val sender = store.user(a.sendId)
    val group = if (a.type == 1) store.groups[a.targetId] else null
    val target = if (a.type == 1) null else store.user(a.targetId)
    return view(a, "sendNickname" to sender.nickname, "sendAvatar" to sender.avatar, "sendSex" to sender.sex,
        "targetNickname" to (group?.name ?: target?.nickname), "targetAvatar" to (group?.avatar ?: target?.avatar),
        "targetSex" to (target?.sex ?: 0), "isMyFriend" to store.isFriend(viewer.id, a.sendId))
}
