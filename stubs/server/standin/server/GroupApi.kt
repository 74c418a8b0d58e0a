/*
 * Stand-in for the app's server (not the real one): groups, their members, managers, mute,
 * permissions, notices, shared files, transfer, quit and dissolve.
 */
package standin.server

import com.google.gson.JsonObject

/** Name endings a shared file is a video by when its content type doesn't say. */
private val videoExtensions = setOf("mp4", "mov", "3gp", "mkv", "webm", "avi")

/** The member record of userId if he is the group's owner (1) or a manager (2). */
fun StandInServer.manager(group: Group, userId: Long): Member =
    group.member(userId)?.takeIf { it.permissionType < 3 } ?: fail("仅群主或管理员可操作")

fun StandInServer.memberOf(group: Group, userId: Long): Member = group.member(userId) ?: fail("你不在该群聊中")

fun StandInServer.memberView(g: Group, m: Member): JsonObject {
    val u = store.user(m.userId)
    return view(m, "showNickName" to (m.remarkNickName?.ifBlank { null } ?: u.nickname), "avatar" to u.avatar,
        "sex" to u.sex, "online" to tcp.online.containsKey(u.id), "showGroupName" to g.name, "deptId" to 0)
}

fun StandInServer.groupView(g: Group, viewer: User): JsonObject {
    val m = g.members[viewer.id]
    val notice = store.notices.lastOrNull { it.groupId == g.id && !it.deleted }
    val chat = store.chats[viewer.id]?.get("2_${g.id}")
    return view(g, "ownerName" to store.users[g.ownerId]?.nickname, "memberCount" to g.active().size, "type" to 0,
        "deptId" to 0, "groupNotice" to notice, "groupNoticeId" to notice?.id,
        "hasGroupNotice" to (notice != null && viewer.id !in notice.readBy),
        "showNickName" to (m?.remarkNickName?.ifBlank { null } ?: viewer.nickname), "remarkNickName" to m?.remarkNickName,
        "showGroupName" to (m?.remarkGroupName?.ifBlank { null } ?: g.name), "remarkGroupName" to m?.remarkGroupName,
        "quit" to (m?.quit == true), "isBanned" to false, "isDnd" to (chat?.isDnd == true), "top" to (chat?.top == true),
        "managers" to g.active().filter { it.permissionType < 3 }.map { memberView(g, it) }, "memberUserId" to viewer.id)
}

/** Adds users to a group and tells the group (message type 93). */
fun StandInServer.joinGroup(g: Group, userIds: List<Long>, by: User) {
    val added = userIds.filter { g.member(it) == null }.onEach { id ->
        store.user(id)
        g.members[id] = Member(g.id, id, 3)
    }
    if (added.isNotEmpty()) tcp.post(by, 2, g.id, 93, added.joinToString("、") { store.user(it).nickname } + "加入了群聊")
}

fun StandInServer.groupApi() {
    fun group(c: Call, name: String = "groupId") = store.group(if (c.path.containsKey(name)) c.p(name) else c.long(name).takeIf { it != 0L } ?: c.qLong(name))

    http.route("POST", "app-api/implatform/group/create") { c ->
        val name = c.str("name")?.trim().orEmpty().ifEmpty { fail("请输入群名称") }
        val g = Group(store.nextId(), name, c.str("description"), c.me.id)
        g.members[c.me.id] = Member(g.id, c.me.id, 1)
        store.groups[g.id] = g
        store.chat(c.me.id, 2, g.id)
        c.long("memberUserId").takeIf { it != 0L }?.let {
            if (!store.isFriend(c.me.id, it)) fail("对方不是你的好友")
            joinGroup(g, listOf(it), c.me)
        }
        groupView(g, c.me)
    }
    http.route("PUT", "app-api/implatform/group/modify") { c ->
        val g = store.group(c.long("id"))
        val m = memberOf(g, c.me.id)
        val changes = listOf("name" to g.name, "description" to g.description, "avatar" to g.avatar, "avatarThumb" to g.avatarThumb, "notice" to g.notice)
            .filter { (k, v) -> c.body.el(k) != null && c.str(k) != v }
        if (changes.isNotEmpty()) manager(g, c.me.id)
        for ((k, _) in changes) when (k) {
            "name" -> g.name = c.str(k)
            "description" -> g.description = c.str(k)
            "avatar" -> g.avatar = c.str(k)
            "avatarThumb" -> g.avatarThumb = c.str(k)
            "notice" -> g.notice = c.str(k)
        }
        c.str("remarkNickName")?.takeIf { it != m.remarkNickName }?.let {
            if (!g.canRemarkNickname && m.permissionType == 3) fail("群主已关闭修改群昵称")
            m.remarkNickName = it
        }
        c.str("remarkGroupName")?.let { m.remarkGroupName = it }
        groupView(g, c.me)
    }
    http.route("GET", "app-api/implatform/group/list") { c ->
        val type = c.qInt("permissionType")
        store.groups.values.filter { g -> !g.dissolve && g.member(c.me.id)?.let { type <= 0 || it.permissionType == type } == true }
            .map { groupView(it, c.me) }
    }
    http.route("GET", "app-api/implatform/group/getAllGroup") { c ->
        store.groups.values.filter { !it.dissolve && it.member(c.me.id) != null }.map { groupView(it, c.me) }
    }
    http.route("GET", "app-api/implatform/group/findByName") { c ->
        val name = c.q("name") ?: fail("请输入搜索内容")
        store.groups.values.filter { !it.dissolve && (it.name.orEmpty().contains(name) || it.id.toString() == name) }.map { groupView(it, c.me) }
    }
    http.route("GET", "app-api/implatform/group/find/{groupId}") { c ->
        val g = store.groups[c.p("groupId")] ?: fail("群聊不存在")
        if (g.members[c.me.id] == null && c.q("scan") != "true") fail("你不在该群聊中")
        groupView(g, c.me)
    }
    http.route("GET", "app-api/implatform/group/getMember") { c ->
        val g = group(c)
        memberOf(g, c.me.id)
        memberView(g, g.members[c.qLong("userId")] ?: fail("成员不存在"))
    }
    http.route("GET", "app-api/implatform/group/members/{groupId}") { c ->
        val g = group(c)
        memberOf(g, c.me.id)
        g.active().map { memberView(g, it) }
    }
    http.route("POST", "app-api/implatform/group/invite") { c ->
        val g = group(c)
        memberOf(g, c.me.id)
        val ids = c.longs("friendIds")
        ids.forEach { id ->
            if (!store.isFriend(c.me.id, id)) fail("只能邀请好友")
            if (!store.user(id).canInviteGroup) fail("${store.user(id).nickname}不允许被邀请进群")
        }
        joinGroup(g, ids, c.me)
        true
    }
    http.route("POST", "app-api/implatform/group/agreeInvite") { c ->
        val g = group(c)
        memberOf(g, c.long("senderId"))
        if (c.bool("isAgree") == true) joinGroup(g, listOf(c.me.id), c.me)
        true
    }
    http.route("DELETE", "app-api/implatform/group/members/remove") { c ->
        val g = group(c)
        val me = manager(g, c.me.id)
        val removed = c.longs("userIds").mapNotNull { g.member(it) }
        if (removed.any { it.permissionType <= me.permissionType }) fail("不能移除群主或管理员")
        if (removed.isNotEmpty()) tcp.post(c.me, 2, g.id, 94, removed.joinToString("、") { store.user(it.userId).nickname } + "被移出了群聊")
        removed.forEach { it.quit = true }
        true
    }
    http.route("POST", "app-api/implatform/group/setTop") { c ->
        val g = group(c)
        memberOf(g, c.me.id)
        val chat = store.chat(c.me.id, 2, g.id)
        c.bool("top")?.let { chat.top = it; chat.topTime = if (it) now() else null }
        c.bool("isDnd")?.let { chat.isDnd = it }
        true
    }
    fun setManagers(c: Call, ids: List<Long>) {
        val g = group(c)
        if (memberOf(g, c.me.id).permissionType != 1) fail("仅群主可设置管理员")
        ids.forEach { (g.member(it) ?: fail("成员不存在")).takeIf { m -> m.permissionType != 1 }?.permissionType = if (c.bool("isManager") == true) 2 else 3 }
    }
    http.route("POST", "app-api/implatform/group/setManager") { c -> setManagers(c, listOf(c.long("userId"))); true }
    http.route("POST", "app-api/implatform/group/setManagers") { c -> setManagers(c, c.longs("userIds")); true }
    http.route("GET", "app-api/implatform/group/getMutedUsers") { c ->
        val g = group(c)
        memberOf(g, c.me.id)
        g.active().filter { it.isMuted == 1 }.map { memberView(g, it) }
    }
    http.route("POST", "app-api/implatform/group/setMutedUser") { c ->
        val g = group(c)
        manager(g, c.me.id)
        c.longs("userIds").forEach { (g.member(it) ?: fail("成员不存在")).takeIf { m -> m.permissionType == 3 }?.isMuted = c.int("isMuted") ?: 0 }
        true
    }
    http.route("POST", "app-api/implatform/group/groupPermission") { c ->
        val g = group(c)
        manager(g, c.me.id)
        c.bool("canPrivateChat")?.let { g.canPrivateChat = it }
        c.bool("canUpload")?.let { g.canUpload = it }
        c.bool("forbiddenSpeech")?.let { g.forbiddenSpeech = it }
        c.bool("canJoinGroup")?.let { g.canJoinGroup = it }
        c.bool("canRemarkNickname")?.let { g.canRemarkNickname = it }
        c.bool("canJoinFriend")?.let { g.canJoinFriend = it }
        true
    }
    http.route("PUT", "app-api/implatform/group/transfer") { c ->
        val g = group(c)
        val me = memberOf(g, c.me.id)
        if (me.permissionType != 1) fail("仅群主可转让群")
        val next = g.member(c.long("userId"))?.takeIf { it !== me } ?: fail("成员不存在")
        next.permissionType = 1
        me.permissionType = 3
        g.ownerId = next.userId
        true
    }
    http.route("DELETE", "app-api/implatform/group/delete/{groupId}") { c ->
        val g = group(c)
        if (memberOf(g, c.me.id).permissionType != 1) fail("仅群主可解散群")
        tcp.post(c.me, 2, g.id, 94, "群聊已解散")
        g.dissolve = true
        true
    }
    http.route("DELETE", "app-api/implatform/group/quit/{groupId}") { c ->
        val g = group(c)
        val me = memberOf(g, c.me.id)
        if (me.permissionType == 1) fail("群主请先转让群")
        tcp.post(c.me, 2, g.id, 95, "${c.me.nickname}退出了群聊")
        me.quit = true
        me.activelyQuit = true
        true
    }

    http.route("POST", "app-api/implatform/group-notice/create") { c ->
        val g = group(c)
        manager(g, c.me.id)
        val content = c.str("content")?.trim().orEmpty().ifEmpty { fail("请输入公告内容") }
        store.notices += Notice(store.nextId(), g.id, c.str("title"), content, c.int("status") ?: 0, c.me.nickname,
            c.str("pushTime")).also { it.readBy += c.me.id }
        g.notice = content
        true
    }
    http.route("DELETE", "app-api/implatform/group-notice/delete") { c ->
        val notice = store.notices.firstOrNull { it.id == c.qLong("id") && !it.deleted } ?: fail("公告不存在")
        val g = store.group(notice.groupId)
        manager(g, c.me.id)
        notice.deleted = true
        g.notice = store.notices.lastOrNull { it.groupId == g.id && !it.deleted }?.content
        true
    }
    http.route("PUT", "app-api/implatform/group-notice/readed") { c ->
        store.notices.filter { it.groupId == c.qLong("groupId") }.forEach { it.readBy += c.me.id }
        true
    }

    http.route("GET", "app-api/implatform/group-file/page") { c ->
        val g = group(c)
        memberOf(g, c.me.id)
        store.groupFiles.filter { it.groupId == g.id }.sortedWith(compareBy({ it.sort }, { -it.createTime })).paged(c)
    }
    http.route("POST", "app-api/implatform/group-file/create") { c ->
        val g = group(c)
        val me = memberOf(g, c.me.id)
        if (!g.canUpload && me.permissionType == 3) fail("群主已关闭上传文件")
        val path = c.str("filePath").orEmpty()
        val file = Regex("""/files/(\d+)/""").find(path)?.groupValues?.get(1)?.toLongOrNull()?.let { store.files[it] } ?: fail("文件不存在")
        // The types the app lists: 0 file, 1 image, 2 video (a video comes as application/octet-stream)
        val fileType = when {
            file.contentType.startsWith("image/") -> 1
            file.contentType.startsWith("video/") || file.name.substringAfterLast('.').lowercase() in videoExtensions -> 2
            else -> 0
        }
        store.groupFiles += GroupFile(store.nextId(), g.id, file.id, file.name, path, null, file.bytes.size.toLong(),
            fileType, c.int("sort") ?: 0, creatorName = c.me.nickname, creatorId = c.me.id)
        true
    }
    http.route("DELETE", "app-api/implatform/group-file/delete") { c ->
        val f = store.groupFiles.firstOrNull { it.id == c.qLong("id") } ?: fail("文件不存在")
        val g = store.group(f.groupId)
        if (f.creatorId != c.me.id) manager(g, c.me.id)
        store.groupFiles.remove(f)
        true
    }
}
