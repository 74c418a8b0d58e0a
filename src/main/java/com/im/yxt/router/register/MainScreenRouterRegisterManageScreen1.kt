/*
 * Wraps ManageScreen as composable destination content. Whoever holds the NavHostController builds
 * this object once and then invokes it with each back-stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.ManageScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for group management: hands NavHostController and the NavBackStackEntry value to ManageScreen.
 */
internal class MainScreenRouterRegisterManageScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The animation scope is dropped, so any route arguments must be read by ManageScreen from the
     * entry it is given.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = ManageScreen(navHostController, it)
}
