package com.im.yxt.ui.screen.message

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import com.im.yxt.awaitCondition
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Before
import standin.server.Msg
import standin.server.User

/**
 * Signed in as Alice through the login screen, her socket online on the stand-in; the chat's
 * actions as a user takes them.
 */
abstract class ChatAppTest : SignInAppTest() {
    /** A new install: the per-user Room databases an earlier test opened (and the JVM keeps) are let go. */
    @Before
    fun freshDatabases() = AppDatabaseProvider.closeAll()

    /** Waits while handing on the services the app starts. */
    protected fun pump(what: () -> Boolean) = awaitCondition(20_000) { deliverStartedServices(); what() }

    /** Taps a message's text (the list's own click merges the texts into the list). */
    protected fun tapMessage(text: String) {
        pump { shown(text) }
        compose.onAllNodesWithText(text, useUnmergedTree = true)[0].performClick()
    }

    protected fun signInOnline() {
        startAndLogin()
        pump { server.tcp.online.containsKey(alice.id) }
    }

    /** A message from one user to another through the stand-in, as the sender's device sends it. */
    protected fun says(from: User, to: User, text: String, type: Int = 1): Msg = server.read { server.tcp.post(from, 1, to.id, type, text) }
    protected fun stored(text: String) = server.read { messages.values.filter { it.content.contains(text) } }

    /**
     * Opens the conversation whose last message the chat list shows and waits for its history in
     * the message list: a message sent before then is dropped from the screen when the history lands.
     */
    protected fun openChat(lastMessage: String) {
        pump { shown(lastMessage) }
        compose.onAllNodesWithText(lastMessage)[0].performClick()
        pump { route().startsWith("main/site/chat/message_screen") }
        pump { compose.onAllNodes(hasTestTag("message_list") and hasText(lastMessage, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** Whether the open chat's message list shows text. */
    protected fun inChat(text: String) = compose.onAllNodes(hasTestTag("message_list") and hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    protected fun send(text: String) {
        pump { compose.onAllNodes(hasTestTag("message_input")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasTestTag("message_input")).performTextReplacement(text)
        compose.onNode(hasTestTag("send_button")).performClick()
    }

    /** Holds a finger on the message until its long-press timeout has passed, then lifts it. */
    protected fun longPress(text: String) {
        pump { shown(text) }
        val node = compose.onAllNodesWithText(text, useUnmergedTree = true)[0]
        node.performTouchInput { down(center) }
        compose.mainClock.advanceTimeBy(1_000)
        node.performTouchInput { up() }
    }

    /** Picks an entry of a message's long-press menu. */
    protected fun onMessage(text: String, action: String) {
        longPress(text)
        val item = hasText(action) and hasClickAction()
        pump { compose.onAllNodes(item).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(item)[0].performClick()
    }
}
