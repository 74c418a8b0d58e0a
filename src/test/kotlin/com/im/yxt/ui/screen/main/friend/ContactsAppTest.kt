package com.im.yxt.ui.screen.main.friend

import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Before
import standin.server.User

/** Signed in as Alice (Bob is her friend); Carol is on the server but no friend of hers. */
abstract class ContactsAppTest : SignInAppTest() {
    protected lateinit var carol: User

    @Before
    fun signIn() {
        carol = server.read { User(nextId(), "13800000203", "carol", "Carol123", "Carol").also { users[it.id] = it } }
        startAndLogin()
    }

    /** Opens the contacts tab and waits for its fixed entries. */
    protected fun openContacts() { click("朋友"); waitFor("新朋友") }
}
