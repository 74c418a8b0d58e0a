package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.friend.add.AddFriendScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders AddFriendScreen with the held NavHostController and the NavBackStackEntry it
 * receives.
 */
class MainScreenRouterRegisterAddFriendScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        AddFriendScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
