package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.moments.ContractScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ContractScreen, which takes only the held NavHostController as its
 * argument.
 */
class MainScreenRouterRegisterContractScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ContractScreen(
            navHostController
        )
    }
}
