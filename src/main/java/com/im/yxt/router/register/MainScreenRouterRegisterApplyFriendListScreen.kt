package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ApplyFriendListScreen from the held NavHostController plus the NavBackStackEntry
 * passed for that destination.
 */
class MainScreenRouterRegisterApplyFriendListScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ApplyFriendListScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
