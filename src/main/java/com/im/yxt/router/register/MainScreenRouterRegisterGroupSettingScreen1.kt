/*
 * Shows the group settings screen for a route, forwarding the controller held since construction
 * and the back stack entry of each invocation.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.group.GroupSettingScreen

internal class MainScreenRouterRegisterGroupSettingScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // Both values are passed as received, and nothing is read from the entry here.
        GroupSettingScreen(navHostController, entry)
    }
}
