package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListScreen
import unnamed.FA
import unnamed.jB

/**
 * Composable route entry; each call renders ApplyFriendListScreen from the held jB plus the FA
 * passed for that destination.
 */
class MainScreenRouterRegisterApplyFriendListScreen(
    private val navHostController: jB
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        ApplyFriendListScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
