package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.call.CallScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders CallScreen with the held NavHostController and the FA it receives.
 */
class MainScreenRouterRegisterCallScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        CallScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
