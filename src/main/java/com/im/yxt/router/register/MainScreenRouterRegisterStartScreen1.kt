/*
 * Shows StartScreen for a navigation destination, passing along the NavHostController captured
 * when this class was created.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.start.StartScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterStartScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only the controller is handed over. The back stack entry is not used here.
        StartScreen(navHostController)
    }
}
