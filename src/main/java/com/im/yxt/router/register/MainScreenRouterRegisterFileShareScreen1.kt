/*
 * Shows the group file-share screen for a route, passing through the stored controller and the
 * back stack entry of each invocation.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.group.fileshare.FileShareScreen

internal class MainScreenRouterRegisterFileShareScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // The controller is captured at construction, so every call on this instance navigates
        // with the same one.
        FileShareScreen(navHostController, entry)
    }
}
