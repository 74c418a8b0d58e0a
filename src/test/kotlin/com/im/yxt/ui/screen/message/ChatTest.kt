/*
 * Covers the one-to-one chat screen against the test server, with Bob's messages seeded before
 * Alice signs in online and opens the chat from the list. The history tests clear the pending
 * queue for Alice so the app has to pull history from the server, then count those PULL requests
 * or look for older messages. The sending tests read the server's stored messages to check
 * delivery, blank refusal and recall on both sides.
 */
package com.im.yxt.ui.screen.message

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.MessageDispatcher

/** The chat screen, reached from the chat list: history, read receipts, sending and recall. */
@RunWith(RobolectricTestRunner::class)
class ChatTest : ChatAppTest() {

    @Test
    fun conversationOpensWithItsHistoryAndSendsTheReadReceipt() {
        // Seeded before sign-in, so these two arrive as the conversation's history.
        says(bob, alice, "周末去爬山吗")
        says(bob, alice, "早上八点出发")
        signInOnline()
        openChat("早上八点出发")
        pump { shown("周末去爬山吗") }
        // Arrives while the chat is open, so it tests live delivery and the read receipt.
        val live = says(bob, alice, "带上水")
        pump { shown("带上水") }
        // The server's read position for Alice in her chat with Bob, keyed as alice:1:bob, must
        // reach at least the live message's id; a missing entry counts as 0.
        pump { (server.read { readUpTo["${alice.id}:1:${bob.id}"] } ?: 0) >= live.messageId }
    }

    @Test
    fun historyAnotherDeviceReceivedIsPulledUpToTheNewest() {
        (1..40).forEach { says(bob, alice, "消息$it") }
        server.read { pending.remove(alice.id) } // Alice's other device acknowledged them
        signInOnline()
        openChat("消息40")
        // Forty messages take more than one pull, so at least two PULL requests from Alice must
        // reach the server.
        assertTrue(server.read { received.count { it == alice.id to MessageDispatcher.PULL } } >= 2)
    }

    @Test
    fun shortChatLoadsTheOlderPageWithoutScrolling() {
        (1..35).forEach { says(bob, alice, "旧消息%02d".format(it)) }
        server.read { pending.remove(alice.id) } // Alice's other device acknowledged them
        says(bob, alice, "新消息1")
        says(bob, alice, "新消息2")
        signInOnline()
        openChat("新消息2")
        // Older pulled messages must be in the chat without any scroll, since the two new ones
        // cannot fill the screen.
        pump { inChat("旧消息35") && inChat("旧消息33") }
    }

    @Test
    fun textIsStoredByTheServerAndShownAsSent() {
        says(bob, alice, "在吗")
        signInOnline()
        openChat("在吗")
        send("你好 Bob")
        // Exactly one stored copy, so a repeated send would fail.
        pump { stored("你好 Bob").size == 1 }
        assertEquals(bob.id, stored("你好 Bob").single().receiverId)
        pump { shown("你好 Bob") }
    }

    @Test
    fun blankMessageIsNotSent() {
        says(bob, alice, "在吗")
        signInOnline()
        openChat("在吗")
        // Whitespace only must be refused before anything goes to the server.
        send("   ")
        toastShown("不能发送空白消息")
        assertTrue(server.read { messages.values.none { it.senderId == alice.id } })
    }

    @Test
    fun recalledMessageIsGoneOnBothSides() {
        says(bob, alice, "在吗")
        signInOnline()
        openChat("在吗")
        send("发错了")
        // The 未读 mark shows the sent message is already displayed before the recall is tried.
        pump { stored("发错了").size == 1 && shown("未读") }
        onMessage("发错了", "撤回")
        // The text must vanish from stored content while Alice's only message keeps its recalled
        // flag.
        pump { stored("发错了").isEmpty() && server.read { messages.values.single { it.senderId == alice.id }.recalled } }
        pump { shown("你撤回了一条消息") && !shown("发错了") }
    }
}
