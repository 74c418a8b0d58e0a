/*
 * Adapts the file screen to a route signature of animation scope plus back stack entry, forwarding
 * the controller and the entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.file.FileScreen

internal class MainScreenRouterRegisterFileScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        FileScreen(navHostController, entry)
    }
}
