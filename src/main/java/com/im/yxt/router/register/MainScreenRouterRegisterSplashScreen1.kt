/*
 * Shows SplashScreen for a navigation destination, giving it the captured controller so it can
 * navigate elsewhere.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.SplashScreen
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterSplashScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen receives the controller alone, not the back stack entry.
        SplashScreen(navHostController)
    }
}
