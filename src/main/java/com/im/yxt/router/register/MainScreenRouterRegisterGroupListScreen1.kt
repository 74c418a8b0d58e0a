/*
 * Adapts the group list screen to the animation-scope-and-entry route signature, forwarding the
 * stored controller and the given entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.apply.group.GroupListScreen

internal class MainScreenRouterRegisterGroupListScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        GroupListScreen(navHostController, entry)
    }
}
