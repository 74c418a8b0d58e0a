/*
 * Drives the contacts tab through the running app, signed in as Alice, with Bob as her only friend
 * and Carol registered but not a friend. Each test seeds server state inside `server.read`, taps
 * and types through the Compose UI, and then checks server records, Alice's local friend store or
 * the current route. `openAddFriend` reaches the add-friend page through the contacts tab's "add
 * group" icon. `later` moves the Robolectric system clock forward one second, so a throttled
 * button takes a second tap.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import com.calnovo.site_config.SiteManager
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.router.RouterConst.MainSite.RoutCompose
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import standin.server.Apply
import standin.server.befriend
import unnamed.UserInfoStore
import java.time.Duration

/** The contacts tab, adding friends, the friend picker and the friend filter. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : ContactsAppTest() {

    /**
     * The add-friend page counts as open once its "扫一扫" entry is shown.
     */
    private fun openAddFriend() { openContacts(); compose.onNodeWithContentDescription("add group").performClick(); waitFor("扫一扫") }

    /** Lets the anti-shake window of a button tapped a moment ago pass. */
    private fun later() = ShadowSystemClock.advanceBy(Duration.ofSeconds(1))

    @Test
    fun contactsTabListsFriendsFromTheServerAndOpensItsEntries() {
        // Seeds a pending request (status 0) from Carol to Alice before the tab opens, so the
        // tab's first load already includes it.
        server.read { applies += Apply(nextId(), carol.id, alice.id, "我是Carol", 0, 0, 0) }
        openContacts()
        waitFor("Bob")
        waitFor("1位好友")
        waitFor("1")
        // Koin builds this repository with Alice's id as its parameter, so it is her own local
        // store. Polling it proves Bob was saved on the device and not only drawn on screen.
        val local = GlobalContext.get().get<LocalFriendRepository> { parametersOf(alice.id.toString()) }
        waitUntil { runBlocking { local.getAll() }.any { it.friendId == bob.id.toString() } }
        click("群聊")
        // Routes carry arguments after their base, so only the prefix is compared.
        waitUntil { route().startsWith(RoutCompose.groupListScreenRoute.route()) }
    }

    @Test
    fun searchFindsAUserByPhoneAndSendsAFriendRequest() {
        openAddFriend()
        click("查找账号")
        // Field 0 is the search box. The phone number alone has to find Carol.
        type(0, carol.mobile)
        waitFor("Carol")
        click("添加")
        waitFor("添加好友验证")
        // Field 1 is the verification message on the page that `添加` opened.
        type(1, "我是Alice")
        click("发送")
        toastShown("已打招呼，静侯回音")
        val sent = server.read { applies.single() }
        // The request must go from Alice to Carol, be new (status 0) and carry the typed message
        // as its remark.
        assertEquals(listOf(alice.id, carol.id), listOf(sent.sendId, sent.targetId))
        assertEquals(0, sent.status)
        assertEquals("我是Alice", sent.remark)
    }

    @Test
    fun addingSomeoneWhoDoesNotAllowItSendsNoRequest() {
        // Carol refuses requests. This time she is searched for by name, and the app must stop
        // before the verification page, leaving `applies` empty.
        server.read { carol.canAddFriend = false }
        openAddFriend()
        click("查找账号")
        type(0, "Carol")
        click("添加")
        toastShown("对方不允许添加为好友")
        assertFalse(shown("添加好友验证"))
        assertTrue(server.read { applies.isEmpty() })
    }

    @Test
    fun filterFindsFriendsByName() {
        // A second friend gives the filter something to exclude: "bo" matches Bob but not Carol.
        server.read { befriend(alice.id, carol.id) }
        openContacts()
        waitFor("Carol")
        click("搜索")
        waitUntil { route().startsWith(RoutCompose.friendFilterRoute.route()) }
        // The filter matches the friends loaded at the moment of typing: type again until they are in
        waitUntil { type(0, "b"); type(0, "bo"); shown("Bob") }
        // Carol was loaded, so her absence shows that the filter excludes names that do not match.
        assertFalse(shown("Carol"))
        type(0, "Zoe")
        // A query that matches no friend shows the empty-result text, not a blank list.
        waitFor("暂无查询结果")
    }

    @Test
    fun addFriendPageOpensMyQrCode() {
        openAddFriend()
        val shown = System.currentTimeMillis() // the page shows nothing of the user info it loads: give it a moment
        waitUntil { System.currentTimeMillis() - shown > 3000 }
        click("我的二维码：")
        waitUntil { route().startsWith(RoutCompose.qrScreenRoute.route()) }
        // Opening the QR page leaves Alice's record in `UserInfoStore`, which the QR page reads.
        assertEquals(alice.id, UserInfoStore.userInfo?.id)
    }

    @Test
    fun addFriendPageSharesTheOfficialSiteWithAFriend() {
        openAddFriend()
        click("分享给好友")
        waitUntil { route().startsWith(RoutCompose.chooseScreenRoute.route()) }
        click("Bob")
        toastShown("分享成功")
        // The shared content is the configured site address itself, so the message check below
        // compares against it exactly.
        val site = SiteManager.bwConfig.officeWebSite
        waitUntil { server.read { messages.values.any { it.senderId == alice.id && it.receiverId == bob.id && it.content == site } } }
    }

    @Test
    fun friendPickerFindsFriendsAndSelectsSeveral() {
        server.read { befriend(alice.id, carol.id) }
        openAddFriend()
        click("分享给好友")
        click("多选")
        click("Carol")
        click("取消")
        type(0, "bo")
        waitUntil { !shown("Carol") }
        later()
        click("多选")
        click("Bob")
        type(0, "")
        click("Carol")
        later()
        click("确定")
        toastShown("分享成功")
        waitUntil { route().startsWith(RoutCompose.addFriendRoute.route()) }
        waitUntil { server.read { messages.values.any { it.senderId == alice.id && it.receiverId == bob.id } } }
    }
}
