package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.moments.detail.ContractDetailScreen
import unnamed.FA
import unnamed.jB

/**
 * Composable route entry; each call renders ContractDetailScreen, with the held jB as its single
 * explicit argument.
 */
class MainScreenRouterRegisterContractDetailScreen(
    private val navHostController: jB
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        // The second parameter keeps its default value
        ContractDetailScreen(
            navHostController
        )
    }
}
