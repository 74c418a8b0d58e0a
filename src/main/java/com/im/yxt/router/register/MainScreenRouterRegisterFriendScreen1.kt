/*
 * Shows the friend screen for a route, but unlike the other adapters here it passes only the
 * controller, not the back stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.main.friend.FriendScreen

internal class MainScreenRouterRegisterFriendScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // With no entry argument, the screen cannot get this route's arguments through this call.
        FriendScreen(navHostController)
    }
}
