package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.call.CallScreen
import unnamed.FA
import unnamed.jB

/**
 * Composable route entry; each call renders CallScreen with the held jB and the FA it receives.
 */
class MainScreenRouterRegisterCallScreen(
    private val navHostController: jB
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
