package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import unnamed.FA
import unnamed.LoginScreen
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterLoginScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = LoginScreen(navHostController)
}
