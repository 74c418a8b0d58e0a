package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import unnamed.FA
import unnamed.LoginScreen
import unnamed.jB

internal class MainScreenRouterRegisterLoginScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = LoginScreen(navHostController)
}
