/*
 * Adapts the friend filter screen to a route-content signature, forwarding the constructor's
 * controller and each call's back stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.main.friend.filter.FriendFilterScreen

/**
 * The controller is fixed per instance, so one instance can serve every visit to this route.
 */
internal class MainScreenRouterRegisterFriendFilterScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        FriendFilterScreen(navHostController, entry)
    }
}
