package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for the manager screen: forwards NavHostController and the NavBackStackEntry value to ManagerScreen.
 */
internal class MainScreenRouterRegisterManagerScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = ManagerScreen(navHostController, it)
}
