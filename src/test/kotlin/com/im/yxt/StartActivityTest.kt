/*
 * Runs StartActivity under Robolectric, waits for the privacy prompt and checks both answers to
 * it. Agreeing must save the choice in AuthLocalDataSource, remove the prompt and navigate to the
 * login route. Refusing must finish the activity, leave the route on the start screen and save
 * nothing. Both tests read their results through Koin's GlobalContext and NavHolder's controller,
 * so they depend on the rules having started the app first.
 */
package com.im.yxt

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.im.yxt.repo.auth.AuthLocalDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import unnamed.NavHolder

/**
 * The first start: the app comes up through its manifest (YYDSApplication, AppStartup's Koin) on the
 * start screen with the privacy prompt.
 */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {

    private val compose = createAndroidComposeRule<StartActivity>()

    /**
     * AppStartRule is the outer rule, so it runs before the compose rule launches the activity,
     * and its teardown runs after the activity is closed.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppStartRule()).around(compose)

    /** The start screen reads the saved choice from DataStore before it shows the prompt. */
    private fun awaitPrompt() = awaitCondition { compose.onAllNodesWithText("不同意").fetchSemanticsNodes().isNotEmpty() }

    private fun currentRoute() = NavHolder.navController?.currentDestination?.route

    @Test
    fun agreeingSavesTheChoice() {
        awaitPrompt()
        compose.onNodeWithText("同意").performClick()
        val local = GlobalContext.get().get<AuthLocalDataSource>()
        // The click may return before the choice is written, so the stored flag is polled instead
        // of being asserted once.
        awaitCondition { runBlocking { local.isPrivacyPolicyAgreed() } }
        awaitCondition { compose.onAllNodesWithText("不同意").fetchSemanticsNodes().isEmpty() }
        awaitCondition { currentRoute() == "main/site/login_screen" }
    }

    @Test
    fun disagreeingEndsTheActivity() {
        awaitPrompt()
        compose.onNodeWithText("不同意").performClick()
        // waitForIdle lets the click's handler run before isFinishing is read; nothing navigated,
        // so the route is still the start screen.
        compose.waitForIdle()
        assertTrue(compose.activity.isFinishing)
        assertEquals("main/site/start_screen", currentRoute())
        val local = GlobalContext.get().get<AuthLocalDataSource>()
        assertFalse(runBlocking { local.isPrivacyPolicyAgreed() })
    }
}
