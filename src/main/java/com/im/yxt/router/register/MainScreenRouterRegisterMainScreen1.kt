/*
 * Supplies the main destination's content: it turns the back-stack entry into route arguments and
 * opens MainScreen at the page those arguments select.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterMainScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The entry value goes through mainScreenRoute.args, and only its showPageIndex reaches
     * MainScreen. The animation scope is unused.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = MainScreen(
        navHostController,
        RouterConst.MainSite.RoutCompose.mainScreenRoute.args(it.h_3.a()).showPageIndex
    )
}
