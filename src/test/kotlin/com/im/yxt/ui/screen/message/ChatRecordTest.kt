/*
 * Seeds two collected texts from Bob into Alice's favourites on the test server, signs in, opens
 * the favourites from the Me tab and checks that both texts are listed under the default tab and
 * gone under the 图片 tab.
 */
package com.im.yxt.ui.screen.message

import com.im.yxt.ui.screen.login.SignInAppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.Collect
import standin.server.now

/** My favourites, signed in as Alice (Bob is her friend) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ChatRecordTest : SignInAppTest() {

    @Test
    fun myFavouritesListWhatICollectedByTab() {
        server.read {
            collects += Collect(nextId(), alice.id, bob.id, null, 1, "周末去爬山", null, now(), fromUserNickname = "Bob")
            collects += Collect(nextId(), alice.id, bob.id, null, 1, "带上雨伞", null, now(), fromUserNickname = "Bob")
        }
        startAndLogin()
        click("我的")
        click("我的收藏")
        waitFor("带上雨伞")
        waitFor("周末去爬山")
        click("图片")
        // Switching tabs refilters the list, so both text entries must disappear rather than one.
        waitUntil { !shown("带上雨伞") && !shown("周末去爬山") }
    }
}
