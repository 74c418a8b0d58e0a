/*
 * Drives the group screens against the test server, with Alice owning 周末读书会 with Bob and Carol and
 * Dave as an outside friend, all seeded in the @Before before sign-in. Most tests enter through
 * openSettings, which navigates the way a user does and waits until the member count and name show
 * that the group's data has loaded; openManage goes one step further into the manage page. Local
 * helpers cover the screen's oddities: retrying taps on lists that get replaced, finding a row's
 * switch by its position, and answering the file picker of whichever activity is current. Every
 * check of server state goes through onServer, so the stored groups, members, notices and files
 * are read inside server.read.
 */
package com.im.yxt.ui.screen.message.group

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.login.SignInAppTest
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Group
import standin.server.Member
import standin.server.Notice
import standin.server.User
import standin.server.befriend
import unnamed.NavHolder

/**
 * The group screens from the app's start against the stand-in server, signed in as Alice, owner of
 * 周末读书会 with Bob and Carol; Dave is her friend outside the group. The settings page's pin row
 * stays hidden (GroupSettingContract.State.isShowTop is a switch nothing turns on), so only
 * do-not-disturb is tried there. A tall screen, so the settings page's rows are all on it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class GroupTest : SignInAppTest() {
    private lateinit var carol: User
    private lateinit var dave: User
    private lateinit var group: Group

    @Before
    fun signInWithAGroup() {
        server.read {
            carol = User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it }
            dave = User(nextId(), "13800000204", "dave", "Dave1234", "Dave").also { users[it.id] = it }
            // Both are Alice's friends, but only Carol joins the group; Dave stays available to
            // invite.
            befriend(alice.id, carol.id); befriend(alice.id, dave.id)
        }
        // Owner Alice, with Bob and Carol as members, so the group starts with three members.
        group = newGroup("周末读书会", alice, bob, carol)
        startAndLogin()
    }

    /** A group owned by the first user, with the others as members, in the stand-in. */
    private fun newGroup(name: String, owner: User, vararg others: User) = server.read {
        // The introduction 每周读一本书 is what the settings and introduction tests look for and tap.
        Group(nextId(), name, "每周读一本书", owner.id).also { g ->
            g.members[owner.id] = Member(g.id, owner.id, 1)
            others.forEach { g.members[it.id] = Member(g.id, it.id, 3) }
            // The group only becomes visible to the app once it is stored in the server's groups.
            groups[g.id] = g
        }
    }

    /** A user's back: the system back, handed to the activity's dispatcher. */
    private fun back() = scenarios.last().onActivity { it.onBackPressedDispatcher.onBackPressed() }
    /**
     * Runs the block inside server.read, so assertions read the server's state the same way its
     * own handlers do.
     */
    private fun <T> onServer(block: () -> T) = server.read { block() }

    /** The group chat's settings as a user opens them: 朋友, 群聊, the group (on tab), then the chat title bar's "...". */
    private fun openSettings(g: Group = group, tab: String? = null) {
        click("朋友"); click("群聊")
        tab?.let { click(it) }
        click(g.name!!)
        // Tapping the group opens its chat first; settings are reached from the chat's title bar.
        waitUntil { route().startsWith("main/site/chat/message_screen") }
        val more = compose.onAllNodes(hasContentDescription("..."), useUnmergedTree = true)
        waitUntil { more.fetchSemanticsNodes().isNotEmpty() }
        more[0].performClick()
        waitFor("群聊设置")
        // Only members who have not quit are counted, so after a removal or a leave the expected
        // count follows the stored members.
        waitFor("${g.members.values.count { !it.quit }}位成员")
        waitFor(g.name!!) // the group's info has loaded (the shortcuts hand it on)
    }

    /** Taps a member in a picker, whose list the stored members and then the server's replace in turn. */
    private fun pickMember(name: String) = waitUntil { runCatching { compose.onAllNodesWithText(name)[0].performClick() }.isSuccess }

    /** The switch at the end of the row labelled label. */
    private fun toggle(label: String) {
        waitFor(label)
        // The label's bounds are the reference for finding its switch on the same row.
        val row = compose.onAllNodesWithText(label, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
        val switches = compose.onAllNodes(hasClickAction())
        // Keeps clickable nodes that start right of the label and whose vertical centre lies
        // within 30 px of its row, then takes the rightmost. With a label spanning 400 to 440,
        // centres from 370 to 470 qualify. maxBy throws if no node qualifies.
        val i = switches.fetchSemanticsNodes().withIndex().filter { (_, n) ->
            n.boundsInRoot.left > row.right && n.boundsInRoot.center.y in row.top - 30f..row.bottom + 30f
        }.maxBy { it.value.boundsInRoot.left }.index
        switches[i].performClick()
    }

    /** Answers the picker the screen opened last with a file holding bytes. */
    private fun pick(name: String, bytes: ByteArray) {
        // Writes the bytes to a file in the app's files directory so the picker answer can point
        // at it with a file URI.
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().filesDir, name).apply { writeBytes(bytes) }
        // The current activity comes from NavHolder rather than the scenario, because the picker
        // is started from whichever activity is shown.
        val activity = shadowOf(NavHolder.activityRef!!.get()!!)
        // The picker is started asynchronously after the menu tap, so this waits for a pending
        // for-result intent.
        waitUntil { activity.peekNextStartedActivityForResult() != null }
        val started = activity.nextStartedActivityForResult
        // Delivers the result on the UI thread, where activity results are normally handled.
        compose.runOnUiThread { activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
    }

    @Test
    fun settingsPageShowsTheGroupItsMembersAndTheManageEntry() {
        openSettings()
        waitFor("周末读书会"); waitFor("每周读一本书"); waitFor("Bob"); waitFor("Carol")
        waitFor("管理")
    }

    @Test
    fun doNotDisturbIsKeptByTheServer() {
        openSettings()
        toggle("消息免打扰")
        // Do-not-disturb is stored per user chat under the key 2_ followed by the group id.
        waitUntil { onServer { server.store.chats[alice.id]?.get("2_${group.id}")?.isDnd == true } }
    }

    @Test
    fun invitingAFriendAddsHimToTheGroup() {
        openSettings()
        click("邀请"); waitFor("选择联系人")
        click("Dave"); click("确定")
        waitUntil { onServer { group.member(dave.id) != null } }
        // Alice, Bob, Carol and now Dave make four members.
        waitFor("4位成员")
    }

    @Test
    fun removingAMemberTakesHerOutOfTheGroup() {
        openSettings()
        click("移除"); waitFor("选择群成员")
        pickMember("Carol"); click("确定")
        waitUntil { onServer { group.member(carol.id) == null } }
        // With Carol removed, only Alice and Bob remain.
        waitFor("2位成员")
    }

    @Test
    fun myNicknameInTheGroupIsSaved() {
        openSettings()
        click("我在本群的昵称")
        waitUntil { route().startsWith("main/site/input/input_screen") }
        type(0, "读书人"); click("确定")
        // The group nickname is stored on Alice's member entry as remarkNickName.
        waitUntil { onServer { group.members[alice.id]!!.remarkNickName == "读书人" } }
    }

    @Test
    fun clearingTheHistoryEmptiesTheConversation() {
        // Gives the group a message so clearing has something to empty.
        onServer { server.tcp.post(bob, 2, group.id, 1, "大家好") }
        openSettings()
        click("清空聊天记录"); click("确定")
        toastShown("删除成功")
        // The server's stored conversation for Alice and this group must be empty after the clear.
        waitUntil { onServer { server.store.conversation(alice.id, 2, group.id).isEmpty() } }
    }

    @Test
    fun leavingAGroupTakesMeOutAndBackToTheMainScreen() {
        // A group Bob owns, so Alice is an ordinary member who is allowed to leave.
        val bobs = newGroup("Bob的群", bob, alice)
        // That group is listed under the joined groups tab, and its count of one is part of the
        // tab's text.
        openSettings(bobs, "我加入的群 (1)")
        click("退出群组"); click("确定")
        waitUntil { onServer { bobs.member(alice.id) == null } }
        waitUntil { route().startsWith("main/site/main_screen") }
    }

    @Test
    fun theOwnerIsRefusedWhenLeaving() {
        openSettings()
        click("退出群组"); click("确定")
        toastShown("您是群主，不可退出群聊")
        // The owner's refusal leaves her membership in place on the server.
        assertNotNull(onServer { group.member(alice.id) })
    }

    @Test
    fun theGroupsQrCodeNamesTheGroup() {
        openSettings()
        click("群二维码"); waitUntil { route().startsWith("main/site/msg/qr") }
        waitFor("周末读书会"); waitFor("使用APP扫码二维码，加入群聊")
    }

    @Test
    fun reportingTheGroupReachesTheServer() {
        openSettings()
        click("投诉/举报"); waitUntil { route().startsWith("main/site/msg/report/report_screen") }
        click("群成员传播谣言信息"); click("确定")
        // A group report is stored with kind group and the group id as a string.
        waitUntil { onServer { server.store.complaints.any { it["kind"] == "group" && it["groupId"] == group.id.toString() } } }
        toastShown("投诉成功！")
    }

    @Test
    fun mentioningEveryoneFromTheGroupChat() {
        // Alice must be online before Bob posts, or the message would not reach her chat list
        // live.
        waitUntil { onServer { server.tcp.online.containsKey(alice.id) } }
        onServer { server.tcp.post(bob, 2, group.id, 1, "大家好") }
        click("大家好"); waitUntil { route().startsWith("main/site/chat/message_screen") }
        compose.onNode(hasTestTag("message_input")).performTextInput("@")
        click("所有人")
        waitUntil { compose.onAllNodesWithText("@所有人", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag("send_button")).performClick()
        // Mentioning everyone is sent with atUserIds set to -1 instead of a member's id.
        waitUntil { onServer { server.store.messages.values.any { it.senderId == alice.id && it.content.contains("@所有人") && it.atUserIds == "-1" } } }
    }

    /** Uploads a file through the shared-files page's menu (the rightmost title-bar icon) entry. */
    private fun upload(entry: String, name: String, bytes: ByteArray) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the menu icon's anti-shake window
        // The title bar icons carry an empty content description, so the rightmost clickable one
        // of those is taken as the menu.
        val icons = compose.onAllNodes(hasContentDescription("") and hasClickAction())
        waitUntil { icons.fetchSemanticsNodes().isNotEmpty() }
        icons[icons.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.left }.index].performClick()
        click(entry)
        pick(name, bytes)
        // Waits for the server to store the file under its name for this group.
        waitUntil { onServer { server.store.groupFiles.any { it.groupId == group.id && it.fileName == name } } }
    }

    @Test
    fun sharedFilesListAPictureAndAPdfUnderTheirNamesOpenAndDelete() {
        openSettings()
        click("群共享文件")
        waitUntil { route().startsWith("main/site/msg/group/fileshare/file_share_screen") }
        upload("上传照片", "客厅效果图.png", byteArrayOf(1, 2, 3))
        waitFor("客厅效果图.png") // as a user sees it before the next pick: a refresh sent while one is out is dropped
        upload("上传文件", "报价单.pdf", "%PDF-1.4".toByteArray())
        waitFor("报价单.pdf")
        // Opens the picture's preview and returns with a system back, so the list is shown again
        // for the delete.
        click("客厅效果图.png"); waitUntil { route().startsWith("main/site/msg/preview") }; back()
        // Taps the first 删除 on the list; the check that follows only counts the files that remain.
        click("删除")
        waitUntil { onServer { server.store.groupFiles.count { it.groupId == group.id } == 1 } }
    }

    @Test
    fun memberListShowsRolesAndFiltersBySearch() {
        openSettings()
        click("群成员"); waitFor("群主"); waitFor("成员"); waitFor("Carol")
        // The search filters the members the page holds when typed, and the stored list may land after the
        // server's for a moment: typed again, as a user would, while the page shows no match.
        type(0, "car")
        // Retypes the query whenever Carol is missing, then requires Carol shown and Bob filtered
        // out.
        waitUntil { if (!shown("Carol")) { type(0, ""); type(0, "car") }; shown("Carol") && !shown("Bob") }
    }

    @Test
    fun renamingTheGroupFromItsIntroduction() {
        openSettings()
        click("每周读一本书"); waitFor("群组简介")
        click("群昵称")
        waitUntil { route().startsWith("main/site/input/input_screen") }
        // The name includes a middle dot, so the server's name must match it character for
        // character.
        type(0, "周末读书会·二"); click("保存")
        waitUntil { onServer { group.name == "周末读书会·二" } }
        waitFor("周末读书会·二")
    }

    @Test
    fun publishingANotice() {
        openSettings()
        click("群公告"); waitFor("发布")
        type(0, "周六下午三点见"); click("发布")
        toastShown("发布公告成功")
        assertEquals("周六下午三点见", onServer { server.store.notices.single { it.groupId == group.id }.content })
        waitFor("周六下午三点见")
    }

    @Test
    fun anUnreadNoticeIsReadOnOpeningAndPublishingItEmptyDeletesIt() {
        // Seeds an unread notice from Bob that Alice has not yet read, and sets it as the group's
        // current notice.
        val notice = onServer {
            group.notice = "旧公告"
            Notice(server.store.nextId(), group.id, null, "旧公告", 0, "Bob", null).also { server.store.notices += it }
        }
        openSettings()
        click("群公告")
        // the read's request leaves only once Compose has run its pending work: a bare server poll never lets it
        waitUntil { compose.waitForIdle(); onServer { alice.id in notice.readBy } }
        // Publishing empty text asks for a confirmation, and confirming deletes the notice on the
        // server.
        type(0, ""); click("发布"); click("确定")
        waitUntil { onServer { notice.deleted } }
        toastShown("删除公告成功")
    }

    private fun openManage() {
        openSettings()
        // The 全体禁言 row shows the manage page has opened.
        click("管理"); waitFor("全体禁言")
    }

    @Test
    fun manageSwitchesSetTheGroupsPermissions() {
        openManage()
        toggle("全体禁言")
        // The mute-all switch must set the group's forbiddenSpeech flag on the server.
        waitUntil { onServer { group.forbiddenSpeech } }
    }

    @Test
    fun changingTheGroupAvatarFromTheGallery() {
        openManage()
        // Taps the first clickable node on the manage page to open the avatar choices.
        compose.onAllNodes(hasClickAction())[0].performClick()
        click("从相册选择")
        pick("avatar.png", byteArrayOf(9, 8, 7))
        // The stored avatar path must end with the picked file's name.
        waitUntil { onServer { group.avatar.orEmpty().endsWith("avatar.png") } }
        toastShown("修改成功")
    }

    @Test
    fun dissolvingTheGroup() {
        openManage()
        click("解散群组"); click("确定")
        // Dissolving flags the group as dissolved on the server and returns the app to the main
        // screen.
        waitUntil { onServer { group.dissolve } }
        waitUntil { route().startsWith("main/site/main_screen") }
    }

    @Test
    fun appointingAndRemovingAManager() {
        openManage()
        click("设置管理员"); waitFor("群管理员")
        click("添加"); waitFor("添加管理员")
        pickMember("Bob"); click("确定")
        // An appointed manager moves from permission 3 to 2, and removal puts him back to 3.
        waitUntil { onServer { group.members[bob.id]!!.permissionType == 2 } }
        waitFor("Bob")
        click("移除"); waitFor("移除管理员")
        pickMember("Bob"); click("确定")
        waitUntil { onServer { group.members[bob.id]!!.permissionType == 3 } }
    }

    @Test
    fun mutingAndUnmutingAMember() {
        openManage()
        click("禁言的群成员"); waitFor("设置群内禁言")
        click("添加"); waitFor("添加禁言成员")
        pickMember("Carol"); click("确定")
        // Muting sets Carol's isMuted to 1 and unmuting sets it back to 0.
        waitUntil { onServer { group.members[carol.id]!!.isMuted == 1 } }
        waitFor("Carol")
        click("移除"); waitFor("移除禁言成员")
        pickMember("Carol"); click("确定")
        waitUntil { onServer { group.members[carol.id]!!.isMuted == 0 } }
    }

    @Test
    fun transferringOwnershipTakesTheManageEntryAway() {
        openManage()
        click("群主管理权转让")
        // Choosing Bob opens the 选择新群主 confirmation, which must be confirmed.
        click("Bob"); waitFor("选择新群主"); click("确定")
        toastShown("转让成功")
        waitUntil { onServer { group.ownerId == bob.id } }
        // After the transfer the app lands on the group settings screen again.
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.groupSettingScreen.route()) }
        // Alice is no longer owner, so both the manage entry and the dissolve action must be gone.
        waitUntil { !shown("管理") }
        assertFalse(shown("解散群组"))
    }
}
