/*
 * Stand-in for the app's server (not the real one): tenant, captcha and SMS codes, accounts and
 * sessions, profiles, real-name check, uploads, version check, feedback, push ids and sign-in.
 */
package standin.server

import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.imageio.ImageIO

private const val DAY_MS = 24 * 3600 * 1000L

/** A user as viewer sees him: his alias for him, whether they are friends, whether he is online. */
fun StandInServer.userView(u: User, viewer: User?): JsonObject {
    val friend = viewer?.let { store.friendsOf(it.id)[u.id] }?.takeIf { !it.friendDel }
    return view(u, "alias" to friend?.alias, "isMyFriend" to (friend != null), "online" to tcp.online.containsKey(u.id),
        "idNo" to if (viewer?.id == u.id) u.idNo else "")
}

private fun captchaImage(text: String): String {
    System.setProperty("java.awt.headless", "true")
    val img = BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply {
        color = Color.WHITE; fillRect(0, 0, 120, 44)
        repeat(6) { color = Color(random.nextInt(0xFFFFFF)); drawLine(random.nextInt(120), random.nextInt(44), random.nextInt(120), random.nextInt(44)) }
        font = Font(Font.MONOSPACED, Font.BOLD, 28); color = Color.DARK_GRAY
        drawString(text, 18, 32); dispose()
    }
    return Base64.getEncoder().encodeToString(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
}

/** GB 11643 check digit of an 18-character resident ID number. */
private fun validIdNo(id: String): Boolean {
    if (!Regex("""\d{17}[\dXx]""").matches(id)) return false
    val weights = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
    val sum = (0 until 17).sumOf { (id[it] - '0') * weights[it] }
    return "10X98765432"[sum % 11] == id[17].uppercaseChar()
}

private fun StandInServer.checkSms(mobile: String, scene: Int, code: String?, consume: Boolean) {
    val key = "$mobile:$scene"
    if (code.isNullOrEmpty() || store.smsCodes[key] != code) fail("验证码错误")
    if (consume) store.smsCodes.remove(key)
}

private fun StandInServer.login(user: User, clientPublicKey: String): Map<String, Any> {
    if (clientPublicKey.isNotEmpty()) try {
        KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(clientPublicKey)))
    } catch (e: Exception) {
        fail("clientPublicKey is not an EC public key")
    }
    store.sessions.values.filter { it.user.id == user.id }.forEach { store.sessions.remove(it.token); store.replaced += it.token }
    tcp.kick(user.id, "6003", "帐号在别的设备登录")
    // The content key handed out as serverPublicKey: the Base64 of a fresh P-256 public key of this session.
    val key = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
    val session = Session(store.token(), user, store.token(), Base64.getEncoder().encodeToString(key.public.encoded),
        clientPublicKey, now() + 30 * DAY_MS)
    store.sessions[session.token] = session
    return mapOf("userId" to user.id.toString(), "accessToken" to session.token, "refreshToken" to session.refreshToken,
        "expiresTime" to session.expiresTime.toString(), "openid" to "", "realUser" to !user.idNo.isNullOrEmpty(),
        "voiceCall" to true, "videoCall" to true, "serverPublicKey" to session.key)
}

fun StandInServer.accountApi() {
    http.route("GET", "app-api/system/tenant/get-by-name", auth = false) { c ->
        store.tenants.firstOrNull { it.name == c.q("name") } ?: fail("租户不存在")
    }
    http.route("GET", "app-api/member/captcha/get", auth = false) {
        val key = store.token()
        val text = store.code(4)
        store.captchas[key] = text
        mapOf("image" to captchaImage(text), "key" to key)
    }
    http.route("POST", "app-api/member/auth/send-sms-code", auth = false) { c ->
        val mobile = c.str("mobile").orEmpty()
        val scene = c.int("scene") ?: 0
        if (!Regex("""1\d{10}""").matches(mobile)) fail("手机号格式不正确")
        if (store.captchas.remove(c.str("key").orEmpty()) != c.str("userInput")) fail("图形验证码错误")
        val registered = store.users.values.any { it.mobile == mobile }
        if (scene == 2 && registered) fail("该手机号已注册")
        if (scene != 2 && !registered) fail("该手机号未注册")
        store.smsCodes["$mobile:$scene"] = store.code(6)
        true
    }
    http.route("POST", "app-api/member/auth/validate-sms-code", auth = false) { c ->
        checkSms(c.str("mobile").orEmpty(), c.int("scene") ?: 0, c.str("code"), consume = false)
        true
    }
    http.route("POST", "app-api/implatform/login/register", auth = false) { c ->
        val mobile = c.str("mobile").orEmpty()
        val password = c.str("password").orEmpty()
        val account = c.str("accountNumber").orEmpty().ifBlank { "yxt$mobile" }
        if (password.length < 6) fail("密码至少6位")
        if (store.users.values.any { it.accountNumber == account }) fail("该账号已存在")
        checkSms(mobile, 2, c.str("verificationCode"), consume = true)
        val user = User(store.nextId(), mobile, account, password, nickname = account)
        store.users[user.id] = user
        user.id
    }
    http.route("POST", "app-api/member/auth/login", auth = false) { c ->
        val name = c.str("mobile").orEmpty()
        val user = store.users.values.firstOrNull { it.status != 2 && (it.mobile == name || it.accountNumber == name) }
        if (user == null || user.password != c.str("password")) fail("账号或密码错误")
        if (user.status == 1) fail("账号已被封禁：${user.bannedReason}")
        login(user, c.str("clientPublicKey").orEmpty())
    }
    http.route("POST", "app-api/member/auth/logout") { c ->
        store.sessions.remove(c.session!!.token)
        tcp.online[c.me.id]?.takeIf { it.session === c.session }?.close()
        true
    }
    http.route("POST", "app-api/member/auth/refresh-token", auth = false) { c ->
        val old = store.sessions.values.firstOrNull { it.refreshToken == c.q("refreshToken") } ?: fail("登录已过期", 401)
        store.sessions.remove(old.token)
        val session = Session(store.token(), old.user, store.token(), old.key, old.clientPublicKey, now() + 30 * DAY_MS)
        store.sessions[session.token] = session
        mapOf("userId" to old.user.id.toString(), "accessToken" to session.token, "refreshToken" to session.refreshToken,
            "expiresTime" to session.expiresTime.toString(), "serverPublicKey" to session.key)
    }
    http.route("PUT", "app-api/member/user/reset-password", auth = false) { c ->
        val mobile = c.str("mobile").orEmpty()
        val user = store.users.values.firstOrNull { it.mobile == mobile && it.status != 2 } ?: fail("该手机号未注册")
        if (c.str("password").orEmpty().length < 6) fail("密码至少6位")
        checkSms(mobile, 5, c.str("code"), consume = true)
        user.password = c.str("password")!!
        true
    }
    http.route("PUT", "app-api/implatform/login/modifyPwd") { c ->
        if (c.me.password != c.str("oldPassword")) fail("原密码错误")
        if (c.str("newPassword").orEmpty().length < 6) fail("密码至少6位")
        c.me.password = c.str("newPassword")!!
        true
    }
    http.route("PUT", "app-api/implatform/user/destroy") { c ->
        val me = c.me
        me.status = 2
        me.mobile = ""
        store.sessions.values.removeIf { it.user === me }
        store.friends.values.forEach { it[me.id]?.friendDel = true }
        store.groups.values.forEach { g -> g.member(me.id)?.let { it.quit = true } }
        tcp.kick(me.id, "6007", "该账号已注销")
        true
    }
    http.route("GET", "app-api/implatform/user/self") { c -> userView(c.me, c.me) }
    http.route("GET", "app-api/implatform/user/find/{id}") { c -> userView(store.user(c.p("id")), c.me) }
    http.route("GET", "app-api/implatform/user/findByName") { c ->
        val name = c.q("name") ?: fail("请输入搜索内容")
        store.users.values.filter {
            it.id != c.me.id && it.status != 2 &&
                (it.accountNumber == name || (it.canAddMobile && it.mobile == name) || it.nickname.contains(name))
        }.map { userView(it, c.me) }
    }
    http.route("PUT", "app-api/implatform/user/update") { c ->
        val me = c.me
        c.str("nickname")?.takeIf { it.isNotBlank() }?.let { me.nickname = it }
        c.int("sex")?.let { me.sex = it }
        c.body.el("birthday")?.let { me.birthday = c.str("birthday") }
        c.body.el("signature")?.let { me.signature = c.str("signature") }
        c.str("avatar")?.let { me.avatar = it }
        c.str("avatarThumb")?.let { me.avatarThumb = it }
        c.body.el("areaId")?.let { me.areaId = c.long("areaId") }
        c.body.el("areaIds")?.let { me.areaIds = c.longs("areaIds").map(Long::toInt) }
        c.bool("canAddFriend")?.let { me.canAddFriend = it }
        c.bool("canInviteGroup")?.let { me.canInviteGroup = it }
        c.bool("canAddQrcode")?.let { me.canAddQrcode = it }
        c.bool("canAddCard")?.let { me.canAddCard = it }
        c.bool("canAddGroup")?.let { me.canAddGroup = it }
        c.bool("canAddMobile")?.let { me.canAddMobile = it }
        true
    }
    http.route("POST", "app-api/implatform/user/realNameAuth") { c ->
        val name = c.str("name").orEmpty().trim()
        val idNo = c.str("idNo").orEmpty().trim()
        if (name.length < 2) fail("请输入真实姓名")
        if (!validIdNo(idNo)) fail("身份证号码不正确")
        if (store.users.values.any { it.id != c.me.id && it.idNo.equals(idNo, true) }) fail("该身份证已被认证")
        c.me.name = name
        c.me.idNo = idNo.uppercase()
        true
    }
    http.route("GET", "app-api/system/area/tree") { AREAS.entries.map { mapOf("id" to it.key, "name" to it.value) } }
    http.route("GET", "app-api/system/dict-data/type") { c ->
        DICT[c.q("type")].orEmpty().mapIndexed { i, v -> mapOf("id" to i + 1, "label" to v.first, "value" to v.second, "dictType" to c.q("type")) }
    }
    http.route("GET", "app-api/implatform/system/getSystemVersion", auth = false) { c ->
        store.releases.lastOrNull()
            ?: mapOf("id" to 0, "version" to c.headers["version"].orEmpty(), "description" to "", "forceUpdate" to false, "downloadUrl" to "")
    }
    for (kind in listOf("file", "image")) http.route("POST", "app-api/implatform/file/$kind/upload") { c ->
        val part = c.parts.firstOrNull { it.fileName != null } ?: c.parts.firstOrNull() ?: fail("没有文件")
        val name = part.fileName?.substringAfterLast('/')?.ifBlank { null } ?: "file"
        val file = StoredFile(store.nextId(), name, part.contentType ?: "application/octet-stream", part.bytes)
        store.files[file.id] = file
        val url = "${baseUrl}files/${file.id}/${java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")}"
        if (kind == "image") mapOf("originUrl" to url, "thumbUrl" to url, "imageName" to name)
        else mapOf("fileUrl" to url, "url" to url, "name" to name, "size" to file.bytes.size)
    }
    http.route("POST", "app-api/implatform/user/createUserFeedback") { c ->
        if (c.str("content").isNullOrBlank()) fail("请输入反馈内容")
        store.feedback += mapOf("userId" to c.me.id, "content" to c.str("content"), "contactInfo" to c.str("contactInfo"),
            "attachmentUrls" to c.str("attachmentUrls"), "createTime" to now())
        true
    }
    http.route("PUT", "app-api/implatform/mymessage/jpush") { c ->
        store.pushIds[c.me.id] = c.str("token").orEmpty()
        true
    }
    signInApi()
}

private fun StandInServer.signInApi() {
    fun day(t: Long) = (t + 8 * 3600 * 1000L) / DAY_MS
    fun streak(records: List<SignIn>): Int {
        var expect = day(now())
        if (records.lastOrNull()?.let { day(it.createTime) } != expect) expect--
        return records.reversed().takeWhile { day(it.createTime) == expect.also { expect-- } }.size
    }
    http.route("GET", "app-api/member/sign-in/config/list") { SIGN_IN_POINTS.mapIndexed { i, p -> mapOf("day" to i + 1, "point" to p) } }
    http.route("POST", "app-api/member/sign-in/record/create") { c ->
        val records = store.signIns.getOrPut(c.me.id) { mutableListOf() }
        if (records.lastOrNull()?.let { day(it.createTime) } == day(now())) fail("今天已签到")
        val dayNo = streak(records) % SIGN_IN_POINTS.size + 1
        val record = SignIn(dayNo, SIGN_IN_POINTS[dayNo - 1], SIGN_IN_POINTS[dayNo - 1])
        records += record
        c.me.point += record.point
        record
    }
    http.route("GET", "app-api/member/sign-in/record/page") { c -> store.signIns[c.me.id].orEmpty().reversed().paged(c) }
    http.route("GET", "app-api/member/sign-in/record/get-summary") { c ->
        val records = store.signIns[c.me.id].orEmpty()
        val today = records.lastOrNull()?.takeIf { day(it.createTime) == day(now()) }
        mapOf("totalDay" to records.size, "continuousDay" to streak(records), "todaySignIn" to (today != null),
            "todayPoint" to (today?.point ?: 0), "totalPoint" to records.sumOf { it.point })
    }
}

/** The server's region table, its dictionaries and the points of the 7-day sign-in cycle. */
private val AREAS = mapOf(11 to "北京", 31 to "上海", 44 to "广东", 33 to "浙江", 32 to "江苏", 51 to "四川")
private val DICT = mapOf(
    "contract_user_count" to listOf("2人" to "2", "3人" to "3", "5人" to "5", "10人" to "10"),
    "contract_duration" to listOf("1小时" to "1", "6小时" to "6", "12小时" to "12", "24小时" to "24", "72小时" to "72"),
)
private val SIGN_IN_POINTS = listOf(1, 2, 3, 4, 5, 6, 10)
