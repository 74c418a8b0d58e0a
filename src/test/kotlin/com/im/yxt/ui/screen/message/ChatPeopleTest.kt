/*
 * Opens Alice's private-chat settings with Bob, or Bob's profile from the contacts tab, flips
 * switches and confirms dialogs there. Each result is checked on the server: the friend entry's
 * top, isDnd and alias fields, the chat's clearedUpTo mark, blocks, friendships, groups and
 * complaints. toggle finds a switch by where it sits beside its label, so these tests depend on
 * the layout the configured screen size gives.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.Msg

/** A friend's profile and the private-chat settings, signed in as Alice (Bob is her friend) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h914dp")
class ChatPeopleTest : ChatAppTest() {
    /**
     * Null when Bob is missing from Alice's friends, which is why callers read it through ?.
     */
    private fun bobForAlice() = server.read { friendsOf(alice.id)[bob.id] }

    /** Bob's "hi" opens the chat from the chat list, and the "..." of its title bar the chat's settings. */
    private fun openSettings(): Msg {
        // Returns Bob's message so that a test can compare the chat's clear mark with its id.
        val hello = says(bob, alice, "hi")
        // Uses startAndLogin and does not wait for Alice's socket to be online.
        startAndLogin()
        openChat("hi")
        compose.onAllNodes(hasContentDescription("..."), useUnmergedTree = true)[0].performClick()
        waitFor("聊天设置")
        waitFor("Bob")
        return hello
    }

    /** The switch at the end of the row labelled label. */
    private fun toggle(label: String) {
        waitFor(label)
        // The label's bounds in the root fix the row that the switch must share.
        val row = compose.onAllNodesWithText(label, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot
        val switches = compose.onAllNodes(hasClickAction(), useUnmergedTree = true)
        // Keeps clickable nodes that start to the right of the label and whose vertical centre
        // lies within 30 px of its top and bottom, then takes the rightmost. A label spanning y
        // 100..140 accepts centres from 70 to 170. maxBy throws when nothing matches.
        val i = switches.fetchSemanticsNodes().withIndex().filter { (_, n) ->
            n.boundsInRoot.left > row.right && n.boundsInRoot.center.y in row.top - 30f..row.bottom + 30f
        }.maxBy { it.value.boundsInRoot.left }.index
        switches[i].performClick()
    }

    @Test
    fun privateChatSettingsPinMuteAliasClearAndBlacklist() {
        val hello = openSettings()
        toggle("置顶聊天")
        waitUntil { bobForAlice()?.top == true }
        toggle("消息免打扰")
        waitUntil { bobForAlice()?.isDnd == true }
        click("备注")
        type(0, "Bobby")
        click("确定")
        waitUntil { bobForAlice()?.alias == "Bobby" }
        click("清空聊天记录")
        click("确定")
        // Clearing passes once the chat's clearedUpTo reaches at least the id of Bob's hi.
        waitUntil { server.read { chat(alice.id, 1, bob.id).clearedUpTo >= hello.messageId } }
        toggle("拉黑")
        click("确定")
        waitUntil { server.read { blocked(bob.id, alice.id) } }
        // After the block, the 删除好友 entry is no longer shown.
        waitUntil { !shown("删除好友") }
    }

    @Test
    fun deletingTheFriendFromTheSettingsEndsTheFriendship() {
        openSettings()
        click("删除好友")
        click("确定")
        waitUntil { server.read { !isFriend(alice.id, bob.id) } }
    }

    @Test
    fun aGroupCreatedFromTheSettingsHoldsTheFriend() {
        openSettings()
        compose.onNodeWithContentDescription("add").performClick()
        waitFor("创建群聊")
        type(0, "周末爬山")
        click("确定")
        waitUntil { server.read { groups.values.any { it.name == "周末爬山" && it.member(bob.id) != null && it.ownerId == alice.id } } }
    }

    @Test
    fun reportingTheFriendFromTheSettingsFilesAComplaint() {
        openSettings()
        click("投诉/举报")
        click("发布赌博内容对我造成骚扰")
        click("确定")
        // respondentUserId and complaintType are compared as strings, while userId is compared
        // with the numeric id.
        waitUntil { server.read { complaints.any { it["kind"] == "private" && it["userId"] == alice.id && it["respondentUserId"] == "${bob.id}" && it["complaintType"] == "4" } } }
        toastShown("投诉成功！")
    }

    @Test
    fun aFriendsProfileOpensFromContactsAndBlocksThem() {
        startAndLogin()
        click("朋友")
        click("Bob")
        waitFor("昵称：Bob")
        waitFor("发消息")
        assertTrue(route().startsWith("main/site/msg/group_person_info"))
        toggle("拉黑")
        click("确定")
        waitUntil { server.read { blocked(bob.id, alice.id) } }
    }
}
