/*
 * Wraps a held NavHostController in a class implementing the composable (AnimatedContentScope,
 * NavBackStackEntry) -> Unit function type, so an instance can be passed as a navigation
 * destination's content.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.moments.setting.ContractSettingScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ContractSettingScreen, passing only the held NavHostController as its
 * argument.
 */
class MainScreenRouterRegisterContractSettingScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    /**
     * The annotation is required for this override to match the composable function type the class
     * implements.
     */
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // The screen gets neither the animation scope nor the back-stack entry, so it cannot read
        // this destination's arguments from them.
        ContractSettingScreen(
            navHostController
        )
    }
}
