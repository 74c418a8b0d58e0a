package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.start.StartScreen
import unnamed.FA
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterStartScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: FA) {
        // Composes StartScreen using the controller given when this class was constructed.
        StartScreen(navHostController)
    }
}
