/*
 * Supplies the login destination's content: a composable function object that keeps a
 * NavHostController and draws LoginScreen with it.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.LoginScreen
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterLoginScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Both parameters are ignored, so LoginScreen gets no route arguments and no animation scope.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = LoginScreen(navHostController)
}
