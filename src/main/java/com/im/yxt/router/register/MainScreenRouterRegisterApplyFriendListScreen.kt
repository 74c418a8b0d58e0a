package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ApplyFriendListScreen from the held NavHostController plus the FA
 * passed for that destination.
 */
class MainScreenRouterRegisterApplyFriendListScreen(
    private val navHostController: NavHostController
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
