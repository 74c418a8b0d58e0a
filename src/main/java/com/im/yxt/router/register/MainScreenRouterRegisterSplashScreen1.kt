package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import unnamed.FA
import unnamed.SplashScreen
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterSplashScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: FA) {
        // Composes SplashScreen, imported from package unnamed, with the held controller.
        SplashScreen(navHostController)
    }
}
