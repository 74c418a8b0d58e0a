/*
 * Drives the moments (contract) tab end to end, signed in as Alice, against posts that Bob creates
 * through `bobPosts`. Before each test, one topic word is added; `bobPosts` tags every post with
 * it, and the publish tests choose it. Tests reach the UI through `openMoments` or `openPublish`.
 * Between taps they call `later`, which runs one second of the main looper so anti-shake windows
 * pass and frames draw. Results are read back from server fields such as followers, likes,
 * `contractBlacks` and `contractSettings`. Gestures (`pull`), picker results (`pickPicture`) and
 * chip choices (`chooseTopic`) stand in for what a user would do on a device.
 */
package com.im.yxt.ui.screen.main.moments

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.im.yxt.YYDSApplication
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.login.SignInAppTest
import java.io.File
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.server.Contract
import standin.server.Topic
import unnamed.NavHolder

/** The moments tab (topics, 签约话题) from the app's start, signed in as Alice; Bob posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w390dp-h844dp")
class MomentsTest : SignInAppTest() {

    /**
     * This word becomes `topics[0]`, which every post from `bobPosts` is tagged with.
     */
    @Before
    fun topicWord() = server.read { topics += Topic(nextId(), "美食") }

    /** Bob's topics, oldest first; the feed shows the newest first. */
    private fun bobPosts(vararg titles: String) = server.read {
        // Each title t yields a post with group name "t 群" and content "t 的内容", stored under its
        // new id. The result keeps the argument order, so destructuring gives the oldest post
        // first.
        titles.map { t ->
            Contract(nextId(), bob.id, t, "$t 群", "$t 的内容", 0, null, 24, listOf(topics[0].id.toInt()), 3, emptyList(), emptyList())
                .also { contracts[it.id] = it }
        }
    }

    /**
     * The tab counts as open once its "契约匣子" page title is shown.
     */
    private fun openMoments() {
        startAndLogin()
        click("契约")
        waitFor("契约匣子")
    }

    /** A second tap on the same control comes later than its anti-shake window. */
    private fun later() = ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    /**
     * Waits for at least index + 1 icons with the description before tapping. For example, index 8
     * needs nine icons and taps the ninth.
     */
    private fun clickIcon(description: String, index: Int = 0) {
        waitUntil { compose.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().size > index }
        compose.onAllNodes(hasContentDescription(description))[index].performClick()
    }
    /** The system back, as a user presses it on a page that shows (before the page's first frame no handler takes it: the activity finishes). */
    private fun back() = compose.runOnUiThread { (NavHolder.activityRef!!.get() as ComponentActivity).onBackPressedDispatcher.onBackPressed() }
    /**
     * The feed is the last scrollable node holding a "加入话题" button.
     */
    private fun feed() = compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("加入话题"))).onLast()

    /** Drags the feed (or [list]) by [dy] in steps, letting the frames between them run as on a device, then lets go. */
    private fun pull(dy: Float, list: () -> SemanticsNodeInteraction = ::feed) {
        // The node is looked up again at every step, since recomposition can replace it during the
        // drag.
        list().performTouchInput { down(center) }
        // Twelve moves of dy/12, each followed by a second of looper time. For example, 600 gives
        // 50 px steps downward, which refresh the feed; a negative dy drags up toward its end.
        repeat(12) { list().performTouchInput { moveBy(Offset(0f, dy / 12)) }; later() }
        list().performTouchInput { up() }
        later()
    }

    /** Answers the picker the screen started with a small picture, as the gallery would. */
    private fun pickPicture(name: String) {
        // The picture is written to the app's cache and returned as a file URI, as a gallery app
        // would return it.
        val file = File(YYDSApplication.instance.cacheDir, name).apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val activity = shadowOf(NavHolder.activityRef!!.get()!!)
        waitUntil { activity.peekNextStartedActivityForResult() != null }
        val started = activity.nextStartedActivityForResult
        compose.runOnUiThread { activity.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
    }
    private fun count(description: String) = compose.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().size
    /** Waits until the page that was left (its feed) is gone, so [text] is the open page's own. */
    private fun clickOnly(text: String) { waitUntil { compose.onAllNodesWithText(text).fetchSemanticsNodes().size == 1 }; click(text) }

    /**
     * Chooses a topic chip through its click action, as TalkBack does: Robolectric draws the word a
     * pixel or two wide, so a touch on it lands in its ×'s 48dp touch target.
     */
    private fun chooseTopic(word: String) { waitFor(word); compose.onNode(hasText(word) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick) }

    private fun openPublish() {
        openMoments()
        // The publish button is taken as the first clickable node whose content description is
        // empty.
        compose.onAllNodes(hasContentDescription("") and hasClickAction())[0].performClick()
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractPublishRoute.route()) }
    }

    @Test
    fun momentsTabShowsItsTwoPagesAndOpensSignInAndSettings() {
        bobPosts("周末探店")
        openMoments()
        waitFor("周末探店")
        click("加入的契约")
        waitFor("暂无数据")
        clickIcon("signature")
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractSignRoute.route()) }
        waitFor("每日签到")
        back()
        // The sign-in page's own back is throttled, so a second elapses before the settings icon
        // is tapped.
        later()
        clickIcon("setting")
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractSettingRoute.route()) }
    }

    @Test
    fun feedRefreshesAndLoadsMore() {
        // Posts 话题0 to 话题30, so 话题30 is newest and shown first.
        bobPosts(*Array(31) { "话题$it" })
        openMoments()
        waitFor("话题30")
        // Added after the first load, this post appears only if the pull-down refresh reloads the
        // feed.
        bobPosts("新话题")
        pull(600f)
        waitFor("新话题")
        // Drags up at most 30 times, stopping once the oldest post is visible; any further loading
        // the feed does is triggered by these drags.
        repeat(30) { if (!shown("话题0")) pull(-1200f) }
        waitFor("话题0")
    }

    @Test
    fun joiningATopicAsksFirstThenJoins() {
        // `second` is newer and heads the feed, so the first "加入话题" tap joins it.
        val (first, second) = bobPosts("一起徒步", "读书会")
        openMoments()
        click("加入话题")
        waitFor("温馨提示")
        // Taps the clickable image-role control inside the dialog. After that, the next join shows
        // no prompt, as checked at the end.
        compose.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image) and hasAnyAncestor(isDialog())).performClick()
        click("确认")
        // Followers are pairs of user id and join time, so the check matches on the first element.
        waitUntil { server.read { second.followers.any { it.first == alice.id } } }
        waitFor("已参与")
        click("加入话题")
        waitUntil { server.read { first.followers.any { it.first == alice.id } } }
        assertFalse(shown("温馨提示"))
    }

    @Test
    fun likeAndUnlike() {
        val (post) = bobPosts("看日出")
        openMoments()
        waitFor("看日出")
        clickIcon("点赞")
        waitUntil { server.read { alice.id in post.likes } }
        // The second tap on the same icon comes after the anti-shake window, so it is taken as an
        // unlike.
        later()
        clickIcon("点赞")
        waitUntil { server.read { post.likes.isEmpty() } }
    }

    @Test
    fun blockedTopicLeavesTheFeed() {
        // `blocked` is newer and sits on top, so the first "拉黑" button on screen belongs to it.
        val (kept, blocked) = bobPosts("留下的", "拉黑的")
        openMoments()
        waitFor("拉黑的")
        click("拉黑")
        waitFor("话题黑名单")
        click("确定")
        waitUntil { !shown("拉黑的") }
        // Blocked posts are kept per user, under Alice's id.
        assertTrue(server.read { contractBlacks[alice.id].orEmpty().contains(blocked.id) })
        waitFor(kept.title!!)
    }

    @Test
    fun joinedTopicsPageListsWhatIJoined() {
        bobPosts("没加入的")
        val (joined) = bobPosts("加入的")
        server.read { joined.followers += alice.id to System.currentTimeMillis() }
        openMoments()
        click("加入的契约")
        // A joined post shows the "待开群" state on the joined page.
        waitFor("待开群")
        waitFor("加入的")
    }

    @Test
    fun aRefreshThatFailsKeepsBothListsShown() {
        bobPosts("没加入的")
        val (joined) = bobPosts("加入的")
        server.read { joined.followers += alice.id to System.currentTimeMillis() }
        openMoments()
        waitFor("没加入的")
        click("加入的契约")
        waitFor("待开群")
        // Stopping the HTTP server makes every refresh fail. Each failure writes one log line
        // containing "获取契约分页失败", and `failures` counts those lines.
        server.http.stop()
        val failures = { ShadowLog.getLogs().count { it.msg.orEmpty().contains("获取契约分页失败") } }
        // The joined list is found by its "待开群" row, since it has no "加入话题" button.
        pull(600f) { compose.onAllNodes(hasScrollAction() and hasAnyDescendant(hasText("待开群"))).onLast() }
        waitUntil { failures() == 1 }
        compose.waitForIdle()
        // After the first failure, the joined list must still show its row.
        assertTrue(shown("待开群"))
        click("契约匣子")
        pull(600f)
        // The feed's refresh is the second failure, and the feed must keep its post too.
        waitUntil { failures() == 2 }
        compose.waitForIdle()
        assertTrue(shown("没加入的"))
    }

    @Test
    fun forwardedTopicIsPostedAsARepost() {
        val (post) = bobPosts("城市骑行")
        openMoments()
        waitFor("城市骑行")
        clickIcon("转发")
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractForwardRoute.route()) }
        waitFor("@Bob")
        type(0, "一起来")
        click("确定")
        // A repost is a new post by Alice whose `originalContractId` points at Bob's post and
        // whose content is the typed text.
        waitUntil { server.read { contracts.values.any { it.originalContractId == post.id && it.content == "一起来" && it.userId == alice.id } } }
        // Reposting also raises the original's repost count to 1.
        assertEquals(1, server.read { post.repostCount })
    }

    @Test
    fun topicSettingsAreStoredOnTheServer() {
        openMoments()
        clickIcon("setting")
        waitFor("话题设置")
        waitFor("24小时")
        click("成功加入话题提醒")
        // Each row toggles its own server field: the reminder turns off and do-not-disturb turns
        // on.
        waitUntil { server.read { contractSettings[alice.id]?.successRemind } == false }
        click("话题群聊免打扰")
        waitUntil { server.read { contractSettings[alice.id]?.groupDnd } == true }
        click("有效时长")
        waitFor("72小时") // the picker is up
        // The duration picker is the last scrollable node. Swiping it up by a third of its height
        // moves it off 24 hours.
        compose.onAllNodes(hasScrollAction()).let { it[it.fetchSemanticsNodes().size - 1] }
            .performTouchInput { swipeUp(startY = centerY, endY = centerY - height / 3f) }
        compose.waitForIdle()
        click("确定")
        // Any stored value other than the starting 24 shows the new choice was saved.
        waitUntil { server.read { contractSettings[alice.id]?.validDuration } != 24 }
    }

    @Test
    fun signingInTwiceTheSameDayGivesPointsOnce() {
        openMoments()
        clickIcon("signature")
        // Waits for today's day number, which means the month calendar is drawn.
        waitFor(Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString())
        // A tap while the month still loads is ignored (SignInViewModel): tapped again, past the anti-shake window.
        var tapped = 0L
        waitUntil {
            // Taps only while not yet signed in and at least 500 ms after the previous tap,
            // passing the anti-shake window first.
            if (!shown("已签到") && System.currentTimeMillis() - tapped > 500) { later(); click("立即签到"); tapped = System.currentTimeMillis() }
            shown("已签到")
        }
        // One sign-in gives Alice one point.
        waitUntil { server.read { alice.point } == 1 }
        back()
        later()
        clickIcon("signature")
        waitFor("已签到")
        // Tapping "已签到" again on a later visit must add neither a sign-in record nor a point.
        click("已签到")
        compose.waitForIdle()
        assertEquals(1, server.read { signIns[alice.id].orEmpty().size })
        assertEquals(1, server.read { alice.point })
    }

    @Test
    fun detailShowsTheTopicAndJoinsIt() {
        val (post) = bobPosts("湖边野餐")
        // Gives the post a follower before the detail opens.
        server.read { post.followers += bob.id to System.currentTimeMillis() }
        openMoments()
        click("湖边野餐")
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractDetailRoute.route()) }
        // The detail shows the content followed by its topic word, as "#美食#".
        waitFor("湖边野餐 的内容#美食#")
        waitFor("和TA们一起玩")
        click("参与话题")
        waitUntil { server.read { post.followers.any { it.first == alice.id } } }
        waitFor("已参与")
    }

    @Test
    fun publishingWithoutATitleIsRefused() {
        openPublish()
        // Only field 1, the content, is filled. Field 0, the title, stays empty.
        type(1, "没有标题的内容")
        chooseTopic("美食")
        click("确定")
        compose.waitForIdle()
        assertTrue(server.read { contracts.isEmpty() })
        // The refused publish leaves the app on the publish page, with nothing sent to the server.
        assertTrue(route().startsWith(RouterConst.MainSite.RoutCompose.contractPublishRoute.route()))
    }

    @Test
    fun reportedTopicReachesTheServer() {
        val (post) = bobPosts("可疑话题")
        openMoments()
        click("举报")
        waitUntil { route().startsWith("main/site/msg/report/report_screen") }
        click("发布不适当内容对我造成骚扰")
        waitFor("确定提交举报信息")
        click("确定")
        toastShown("投诉成功！")
        val complaint = server.read { complaints.single() }
        // Complaints are stored as maps. This one must name the post as a "contract" and Bob as
        // the respondent.
        assertEquals("contract", complaint["kind"])
        assertEquals(post.id.toString(), complaint["messageId"])
        assertEquals(bob.id.toString(), complaint["respondentUserId"])
    }

    @Test
    fun publishedTopicKeepsItsTwoImagesTopicWordAndGroupName() {
        // Adds a second topic word and gives Alice 10 points, so the publish page states a cost
        // against a known balance.
        server.read { topics += Topic(nextId(), "徒步"); alice.point = 10 }
        openPublish()
        waitFor("发布帖子成功后扣除3积分，当前积分10")
        type(0, "露营")
        type(1, "周末去山里露营")
        chooseTopic("美食")
        chooseTopic("徒步")
        // the × on a chosen topic drops it from the chips: the post carries the other one alone
        compose.onNode(hasText("×") and hasAnyAncestor(hasText("徒步"))).performClick()
        // The dropped word must vanish from the chips.
        waitUntil { !shown("徒步") }
        // The group name is typed on a separate input page opened from "请输入".
        click("请输入")
        type(0, "露营群")
        // the input page's back is throttled by MainNavigator's last pop on the wall clock (an earlier test's, maybe): wait its second out
        Thread.sleep(1100)
        click("完成")
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractPublishRoute.route()) && shown("露营群") }
        // Adds one picture per round and waits until both the remove icons on screen and the
        // stored files reach i + 1.
        repeat(2) { i ->
            waitUntil { count("remove") == i }
            later()
            clickIcon("add")
            click("从相册选择")
            pickPicture("camp$i.png")
            waitUntil { count("remove") == i + 1 && server.read { files.size } == i + 1 }
        }
        click("确定")
        // the server has the file before the app has its answer: publishing waits for the upload's end
        waitUntil {
            // When publishing is refused with the upload-pending toast, the toast is cleared and
            // "确定" tapped again after the anti-shake window.
            if (ShadowToast.showedToast("请等待媒体上传完成")) { ShadowToast.reset(); later(); click("确定") }
            server.read { contracts.values.any { it.title == "露营" } }
        }
        val post = server.read { contracts.values.first { it.title == "露营" } }
        // Both uploaded pictures are attached to the post.
        assertEquals(2, post.images.size)
        // the thumbnail sent is the uploaded picture too, not the device's local URI
        assertEquals(post.images.map { it["imageUrl"] }, post.images.map { it["thumbnailUrl"] })
        assertEquals("露营群", post.groupName)
        // Only the first word stays, since the second chip was removed before posting.
        assertEquals(listOf("美食"), server.read { post.topicType.map { t -> topics.first { it.id == t.toLong() }.content } })
        // Publishing takes 3 of the 10 points, leaving 7.
        assertEquals(7, server.read { alice.point })
    }

    @Test
    fun theNinthPictureCanBeRemoved() {
        openPublish()
        // Each round waits for i pictures, so a picker result never lands before the previous one
        // is shown.
        repeat(9) { i ->
            waitUntil { count("remove") == i }
            later()
            clickIcon("add")
            click("从相册选择")
            pickPicture("pic$i.png")
        }
        // a full grid has no add cell: the ninth picture keeps its own ×
        waitUntil { count("remove") == 9 && count("add") == 0 && server.read { files.size } == 9 }
        later()
        // Index 8 is the ninth picture's remove icon.
        clickIcon("remove", 8)
        // Removing one picture brings the add cell back.
        waitUntil { count("remove") == 8 && count("add") == 1 }
    }

    @Test
    fun customTopicWordIsCreatedWhilePublishing() {
        openPublish()
        click("请选择")
        waitFor("话题类型")
        // The new word is typed into the topic dialog's field, which is the last text field on
        // screen.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("露营装备")
        compose.onAllNodesWithText("确定").onLast().performClick()
        // The word is created on the server as soon as the dialog is confirmed, before the chooser
        // closes.
        waitUntil { server.read { topics.any { it.content == "露营装备" } } }
        clickIcon("all read")
        // After the "all read" icon closes the chooser, the new word takes the place of the "请选择"
        // prompt.
        waitUntil { !shown("请选择") }
        waitFor("露营装备")
    }

    @Test
    fun detailSharesReportsAndBlocksTheTopic() {
        val (post) = bobPosts("湖边野餐")
        openMoments()
        click("湖边野餐")
        waitFor("湖边野餐 的内容#美食#")
        // Waits until only one repost icon exists, the detail's own, once the feed has left the
        // screen.
        waitUntil { count("转发") == 1 }
        clickIcon("转发")
        waitUntil { route().startsWith(RouterConst.MainSite.RoutCompose.contractForwardRoute.route()) }
        waitFor("@Bob")
        // Returns from the repost page to the detail before the next tap.
        back()
        clickOnly("举报")
        waitFor("发布不适当内容对我造成骚扰")
        back()
        clickOnly("拉黑")
        waitFor("话题黑名单")
        click("确定")
        toastShown("已拉黑该话题")
        // Blocking from the detail records the post in Alice's block list, as blocking from the
        // feed does.
        assertTrue(server.read { contractBlacks[alice.id].orEmpty().contains(post.id) })
    }
}
