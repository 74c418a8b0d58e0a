package com.im.yxt

import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import unnamed.NavHolder

/**
 * The README's start command (mvn test -Dtest=AppRun; the normal test run leaves it out): the
 * stand-in server on this machine, then StartActivity through the manifest, printing what each
 * screen shows. On a first start it agrees to the privacy prompt and prints the screen it moves to.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    private val compose = createAndroidComposeRule<StartActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(AppStartRule()).around(compose)

    private fun printScreen() {
        compose.waitForIdle()
        println("== ${NavHolder.navController?.currentDestination?.route}")
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach {
            println(compose.onAllNodes(isRoot())[it].printToString())
        }
    }

    @Test
    fun run() {
        val server = StandInServer().start()
        try {
            printScreen()
            compose.onNodeWithText("同意").performClick()
            runCatching { awaitCondition { NavHolder.navController?.currentDestination?.route != "main/site/start_screen" } }
            printScreen()
        } finally {
            server.stop()
        }
    }
}
