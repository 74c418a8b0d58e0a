package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ContractForwardScreen, forwarding the held NavHostController and the
 * NavBackStackEntry passed for that destination.
 */
class MainScreenRouterRegisterContractForwardScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ContractForwardScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
