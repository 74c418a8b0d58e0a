package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.call.CallScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders CallScreen with the held NavHostController and the NavBackStackEntry it receives.
 */
class MainScreenRouterRegisterCallScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        CallScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
