/*
 * Shows the group member screen for a route, passing through the instance's controller and the
 * back stack entry of each call.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.group.member.GroupMemberScreen

internal class MainScreenRouterRegisterGroupMemberScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // Route arguments can reach the screen only through the entry, which is passed on
        // unchanged.
        GroupMemberScreen(navHostController, entry)
    }
}
