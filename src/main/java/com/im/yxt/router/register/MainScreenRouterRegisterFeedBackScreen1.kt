/*
 * Shows the feedback screen for a route, forwarding the controller held since construction and the
 * back stack entry given to each call.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackScreen

internal class MainScreenRouterRegisterFeedBackScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both values are passed on as received, and nothing is read from the entry here.
        FeedbackScreen(navHostController, entry)
    }
}
