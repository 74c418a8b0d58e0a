/*
 * Shows the message-forwarding screen for a route, passing through the controller held since
 * construction and the entry it is invoked with.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.forward.ForwardScreen

internal class MainScreenRouterRegisterForwardScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // The entry goes to the screen untouched, and nothing is read from it here.
        ForwardScreen(navHostController, entry)
    }
}
