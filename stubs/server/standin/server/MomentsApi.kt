/*
 * Stand-in for the app's server (not the real one): moments, here "contracts" (a post that opens a
 * group once enough users join before it expires), topic words, likes, joins, forwards, the
 * per-user blacklist and settings; publishing takes the publisher's points.
 */
package standin.server

import com.google.gson.JsonObject

private const val HOUR_MS = 3600 * 1000L

/** Closes a contract whose time ran out before enough users joined. */
private fun Contract.settle() {
    if (inProgress == 0 && now() > createTime + validDuration * HOUR_MS) inProgress = 1
}

private fun StandInServer.contractView(ct: Contract, viewer: User): JsonObject {
    ct.settle()
    val owner = store.user(ct.userId)
    val original = ct.originalContractId?.let { store.contracts[it] }
    return JsonObject().apply {
        listOf("id" to ct.id, "userId" to ct.userId, "userNickName" to owner.nickname, "userAvatar" to owner.avatar,
            "title" to ct.title, "groupName" to ct.groupName, "content" to ct.content, "contractType" to ct.contractType,
            "originalContractId" to ct.originalContractId, "originalUserNickName" to original?.let { store.user(it.userId).nickname },
            "originalUserAvatar" to original?.let { store.user(it.userId).avatar }, "originalContent" to original?.content,
            "repostCount" to ct.repostCount, "likeCount" to ct.likes.size, "viewCount" to ct.viewCount, "commentCount" to 0,
            "validDuration" to ct.validDuration, "topicType" to ct.topicType,
            "topicWords" to ct.topicType.mapNotNull { t -> store.topics.firstOrNull { it.id == t.toLong() }?.content },
            "userCount" to ct.userCount, "createTime" to ct.createTime,
            "userContractFollowss" to ct.followers.mapIndexed { i, (id, time) ->
                mapOf("id" to i + 1, "followerId" to id, "targetId" to ct.id, "followerAvatar" to store.user(id).avatar,
                    "followerNickname" to store.user(id).nickname, "createTime" to time)
            },
            "userContractImagess" to ct.images, "userContractVideoss" to ct.videos,
            "userContractLikess" to ct.likes.mapIndexed { i, id -> mapOf("id" to i + 1, "userId" to id, "targetType" to 1, "targetId" to ct.id) },
            "contractSuccessful" to ct.contractSuccessful, "inProgress" to ct.inProgress,
            "joinTopic" to ct.followers.any { it.first == viewer.id },
        ).forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
    }
}

fun StandInServer.momentsApi() {
    fun contract(id: Long) = store.contracts[id] ?: fail("动态不存在")
    fun media(c: Call, name: String, id: Long) = (c.body.el(name)?.asJsonArray ?: com.google.gson.JsonArray()).mapIndexed { i, e ->
        gson.fromJson<Map<String, Any?>>(e, Map::class.java) + mapOf("id" to i + 1, "contractId" to id)
    }
    http.route("POST", "app-api/implatform/user-contract/create") { c ->
        if (c.str("content").isNullOrBlank() && c.str("title").isNullOrBlank()) fail("请输入内容")
        val setting = store.contractSettings.getOrPut(c.me.id) { ContractSetting() }
        val id = store.nextId()
        store.contracts[id] = Contract(id, c.me.id, c.str("title"), c.str("groupName"), c.str("content"), c.int("contractType") ?: 0,
            null, c.int("validDuration")?.takeIf { it > 0 } ?: setting.validDuration, c.longs("topicType").map(Long::toInt),
            c.int("userCount")?.takeIf { it > 0 } ?: setting.userCount, media(c, "userContractImagess", id), media(c, "userContractVideoss", id))
        // the publish page's 发布帖子成功后扣除<userCount>积分
        c.me.point -= store.contracts.getValue(id).userCount
        true
    }
    http.route("GET", "app-api/implatform/user-contract/page") { c ->
        val hidden = store.contractBlacks[c.me.id].orEmpty()
        store.contracts.values.filter { it.id !in hidden && (c.q("joinTopics") != "true" || it.followers.any { f -> f.first == c.me.id }) }
            .reversed().map { contractView(it, c.me) }.paged(c)
    }
    http.route("GET", "app-api/implatform/user-contract/get") { c ->
        val ct = contract(c.qLong("id"))
        ct.viewCount++
        contractView(ct, c.me)
    }
    http.route("POST", "app-api/implatform/user-contract-likes/create-cancel") { c ->
        val ct = contract(c.long("targetId"))
        if (!ct.likes.remove(c.me.id)) ct.likes += c.me.id
        mapOf("id" to ct.id, "likeCount" to ct.likes.size)
    }
    http.route("POST", "app-api/implatform/user-contract-follows/create") { c ->
        val ct = contract(c.long("targetId"))
        ct.settle()
        if (ct.userId == c.me.id) fail("不能加入自己发布的契约")
        if (ct.inProgress != 0) fail("契约已结束")
        if (ct.followers.any { it.first == c.me.id }) fail("你已加入")
        ct.followers += c.me.id to now()
        if (ct.followers.size >= ct.userCount) {
            val owner = store.user(ct.userId)
            val g = Group(store.nextId(), ct.groupName?.ifBlank { null } ?: ct.title, ct.content, owner.id)
            g.members[owner.id] = Member(g.id, owner.id, 1)
            store.groups[g.id] = g
            joinGroup(g, ct.followers.map { it.first }, owner)
            ct.inProgress = 1
            ct.contractSuccessful = true
            ct.groupId = g.id
            if (store.contractSettings[owner.id]?.successRemind != false) systemMessage("你发布的契约「${g.name}」已成团", listOf(owner.id))
        }
        true
    }
    http.route("POST", "app-api/implatform/user-contract/forward") { c ->
        val original = contract(c.long("originalContractId"))
        original.repostCount++
        val id = store.nextId()
        store.contracts[id] = Contract(id, c.me.id, original.title, original.groupName, c.str("content"), 1, original.id,
            original.validDuration, original.topicType, original.userCount, emptyList(), emptyList())
        true
    }
    http.route("POST", "app-api/implatform/user-contract-black/create") { c ->
        store.contractBlacks.getOrPut(c.me.id) { mutableSetOf() } += c.long("targetId")
        true
    }
    http.route("GET", "app-api/implatform/user-contract-setting/get") { c ->
        view(store.contractSettings.getOrPut(c.me.id) { ContractSetting() }, "id" to c.me.id, "userId" to c.me.id, "point" to c.me.point)
    }
    http.route("PUT", "app-api/implatform/user-contract-setting/update") { c ->
        store.contractSettings.getOrPut(c.me.id) { ContractSetting() }.apply {
            c.bool("successRemind")?.let { successRemind = it }
            c.bool("groupDnd")?.let { groupDnd = it }
            c.int("validDuration")?.takeIf { it > 0 }?.let { validDuration = it }
            c.int("userCount")?.takeIf { it > 0 }?.let { userCount = it }
        }
        true
    }
    http.route("POST", "app-api/implatform/topic-word/create") { c ->
        val content = c.str("content")?.trim().orEmpty().ifEmpty { fail("请输入话题") }
        (store.topics.firstOrNull { it.content == content } ?: Topic(store.nextId(), content).also { store.topics += it }).id
    }
    http.route("GET", "app-api/implatform/topic-word/page") { c ->
        store.topics.filter { c.q("enabled") == null || it.enabled == c.qInt("enabled") }.paged(c)
    }
}
