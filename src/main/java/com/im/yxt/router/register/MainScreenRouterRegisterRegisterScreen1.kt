package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.login.register.RegisterScreen
import unnamed.FA
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterRegisterScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: FA) {
        // RegisterScreen receives the entry as well as the controller, both by position.
        RegisterScreen(navHostController, entry)
    }
}
