package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.collect.CollectScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders CollectScreen with the held NavHostController and the NavBackStackEntry it receives.
 */
class MainScreenRouterRegisterCollectScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        CollectScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
