package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.friend.add.AddFriendScreen
import unnamed.FA
import unnamed.jB

/**
 * Composable route entry; each call renders AddFriendScreen with the held jB and the FA it
 * receives.
 */
class MainScreenRouterRegisterAddFriendScreen(
    private val navHostController: jB
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        AddFriendScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
