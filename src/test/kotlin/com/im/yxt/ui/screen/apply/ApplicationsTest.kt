/*
 * Drives Alice's contacts screens, through ContactsAppTest's helpers, against the server.
 * Applications and groups are written straight into server state, and after each tap the test
 * checks both the text on screen and the server's records. group() is the shared helper that
 * creates a group with chosen member permissions. The tests cover reviewing friend and join-group
 * applications, tab counts and name search in the group list, pull-to-refresh, creating a group
 * chat and refusing a blank name.
 */
package com.im.yxt.ui.screen.apply

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performTouchInput
import com.im.yxt.ui.screen.main.friend.ContactsAppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.server.Apply
import standin.server.Group
import standin.server.Member
import java.util.concurrent.TimeUnit

/** Friend and join-group applications, the group list and creating a group chat. */
@RunWith(RobolectricTestRunner::class)
class ApplicationsTest : ContactsAppTest() {

    /**
     * Creates the group with owner as its owner, adds each (user id, permission) pair as a member
     * and stores it under the new id; the permission numbers are passed through as given.
     */
    private fun group(name: String, owner: Long, vararg members: Pair<Long, Int>) = server.read {
        Group(nextId(), name, null, owner).also { g ->
            members.forEach { (id, permission) -> g.members[id] = Member(g.id, id, permission) }
            groups[g.id] = g
        }
    }

    @Test
    fun friendRequestsAreMarkedReadAcceptedAndRefused() {
        val dave = server.read { standin.server.User(nextId(), "13800000104", "dave", "Dave1234", "Dave").also { users[it.id] = it } }
        val fromCarol = server.read { Apply(nextId(), carol.id, alice.id, "我是Carol", 0, 0, 0).also { applies += it } }
        val fromDave = server.read { Apply(nextId(), dave.id, alice.id, null, 0, 0, 0).also { applies += it } }
        openContacts()
        click("新朋友")
        waitFor("新朋友申请")
        waitFor("我是Carol")
        waitFor("对方申请添加您为好友")
        // Opening the list is expected to mark both applications read on the server.
        waitUntil { server.read { fromCarol.read && fromDave.read } }
        // Index 1 picks the second matching button; the check that follows shows it belonged to
        // Carol's application, because she and Alice become friends.
        click("通过验证", 1)
        waitUntil { server.read { isFriend(alice.id, carol.id) && isFriend(carol.id, alice.id) } }
        waitFor("已通过")
        click("拒绝")
        // The refusal is seen on the server as Dave's application reaching status 2, and no
        // friendship is created.
        waitUntil { server.read { fromDave.status == 2 } }
        waitFor("已拒绝")
        assertTrue(server.read { !isFriend(alice.id, dave.id) })
    }

    @Test
    fun joinGroupRequestsOfMyGroupAreReviewed() {
        // Alice owns the group, so its join request appears for her to review.
        val g = group("读书会", alice.id, alice.id to 1)
        val request = server.read { Apply(nextId(), carol.id, g.id, "想加入", 1, 0, 0).also { applies += it } }
        openContacts()
        click("群聊")
        click("读书会")
        click("1 条入群申请")
        waitFor("邀请进群申请")
        waitFor("想加入")
        waitUntil { server.read { request.read } }
        click("确定")
        waitUntil { server.read { g.member(carol.id) != null } }
        waitFor("已通过")
    }

    @Test
    fun groupListShowsMyGroupsByTabAndFindsGroupsByName() {
        group("我建的群", alice.id, alice.id to 1)
        group("我管的群", bob.id, bob.id to 1, alice.id to 2)
        group("我加的群", bob.id, bob.id to 1, alice.id to 3)
        openContacts()
        click("群聊")
        waitFor("我建的群")
        // Each tab title carries a count of one: Alice is a member of one group with permission 2
        // and one with permission 3.
        waitFor("我管理的群 (1)")
        click("我加入的群 (1)")
        waitFor("我加的群")
        // Typing into the first text field filters the list by name, so only the group containing
        // the typed text stays on screen.
        type(0, "管的")
        waitFor("我管的群")
        assertFalse(shown("我加的群"))
    }

    @Test
    fun pullingTheGroupListDownShowsAGroupMadeSince() {
        group("我建的群", alice.id, alice.id to 1)
        openContacts()
        click("群聊")
        waitFor("我建的群")
        // This group is added after the list has loaded, so it can only show up through the
        // pull-to-refresh below.
        group("新建的群", alice.id, alice.id to 1)
        // onLast takes the last of the scrollable nodes that contain the existing row.
        val list = compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("我建的群"))).onLast()
        list.performTouchInput { down(center) }
        // Twelve 50-pixel moves, 600 px in all; after each one a second of main-looper time is
        // idled so the pull can follow the drag before the finger lifts.
        repeat(12) { list.performTouchInput { moveBy(Offset(0f, 50f)) }; ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) }
        list.performTouchInput { up() }
        waitFor("新建的群")
    }

    @Test
    fun groupChatIsCreatedFromTheGroupList() {
        openContacts()
        click("群聊")
        click("创建群聊")
        // Field 0 is not typed into; the name goes into field 1 and the description into field 2.
        type(1, "周末爬山")
        type(2, "每周六出发")
        click("确定")
        toastShown("创建成功")
        // single() also proves that exactly one group was created.
        val created = server.read { groups.values.single() }
        assertEquals(listOf("周末爬山", "每周六出发", alice.id), listOf(created.name, created.description, created.ownerId))
    }

    @Test
    fun groupWithABlankNameIsNotCreated() {
        openContacts()
        click("群聊")
        click("创建群聊")
        type(1, "   ")
        click("确定")
        // '取消' still on screen shows the dialog stayed open, and the server holds no group.
        assertTrue(shown("取消"))
        assertTrue(server.read { groups.isEmpty() })
    }
}
