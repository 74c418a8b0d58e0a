package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.apply.ApplyGroupListScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ApplyGroupListScreen, forwarding the held NavHostController and the
 * NavBackStackEntry passed for that destination.
 */
class MainScreenRouterRegisterApplyGroupListScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ApplyGroupListScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
