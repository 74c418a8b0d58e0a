package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.apply.ApplyGroupListScreen
import unnamed.FA
import unnamed.jB

/**
 * Composable route entry; each call renders ApplyGroupListScreen, forwarding the held jB and the
 * FA passed for that destination.
 */
class MainScreenRouterRegisterApplyGroupListScreen(
    private val navHostController: jB
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        ApplyGroupListScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
