package com.im.yxt.ui.screen.login

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import com.im.yxt.AppStartRule
import com.im.yxt.StartActivity
import com.im.yxt.YYDSApplication
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.socket.TcpService
import com.im.yxt.awaitCondition
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.RuleChain
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer
import standin.server.User
import standin.server.befriend
import unnamed.NavHolder

/**
 * The app from StartActivity against the stand-in server, driven through its screens: Alice (real
 * name on file) and her friend Bob are accounts on the server.
 */
abstract class SignInAppTest {
    protected val compose = createEmptyComposeRule()
    @get:Rule val rules: RuleChain = RuleChain.outerRule(AppStartRule()).around(compose)
    protected lateinit var server: StandInServer
    protected lateinit var alice: User
    protected lateinit var bob: User
    protected val scenarios = mutableListOf<ActivityScenario<StartActivity>>()
    protected var service: ServiceController<TcpService>? = null

    @Before
    fun startServer() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        DataCenter.loginInfo = null // a new process holds no login until the app reads the saved one
        server = StandInServer().start()
        server.read {
            alice = User(nextId(), "13800000201", "alice", "Alice123", "Alice", idNo = "110101199003070015").also { users[it.id] = it }
            bob = User(nextId(), "13800000202", "bob", "Bob12345", "Bob").also { users[it.id] = it }
            befriend(alice.id, bob.id)
        }
    }

    @After
    fun stopServer() {
        scenarios.forEach { runCatching { it.close() } }
        runCatching { service?.destroy() }
        server.stop()
    }

    protected fun launchApp() = ActivityScenario.launch(StartActivity::class.java).also { scenarios += it }

    /** Hands the intents the app started TcpService with to the service, as the system would. */
    protected fun deliverStartedServices() {
        while (true) {
            val intent = shadowOf(YYDSApplication.instance).nextStartedService ?: return
            if (intent.component?.className != TcpService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(TcpService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, 0)
        }
    }

    /** Starts the app and agrees to the privacy policy on first run, landing on the login screen. */
    protected fun startApp() {
        launchApp()
        click("同意")
        waitFor("账号密码登录")
    }

    /** Types the account and password, ticks the agreement box when asked and taps 登录. */
    protected fun login(account: String, password: String, agree: Boolean = true) {
        type(0, account)
        type(1, password)
        if (agree) compose.onNode(hasContentDescription("") and hasClickAction()).performClick()
        click("登录")
    }

    protected fun startAndLogin(user: User = alice, password: String = "Alice123") {
        startApp()
        login(user.mobile, password)
        waitUntil { route().startsWith("main/site/main_screen") }
    }

    protected fun waitUntil(what: () -> Boolean) = awaitCondition(20_000) { deliverStartedServices(); what() }
    protected fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    protected fun waitFor(text: String) = waitUntil { shown(text) }
    protected fun click(text: String, index: Int = 0) { waitFor(text); compose.onAllNodesWithText(text)[index].performClick() }
    protected fun type(index: Int, text: String) { waitUntil { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size > index }; compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text) }
    protected fun route() = NavHolder.navController?.currentDestination?.route.orEmpty()
    protected fun toastShown(text: String) = waitUntil { ShadowToast.showedToast(text) }
}
