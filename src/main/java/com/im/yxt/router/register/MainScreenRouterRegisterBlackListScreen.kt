package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListScreen
import unnamed.FA
import unnamed.jB

/**
 * Composable route entry; each call renders BlackListScreen, forwarding the held jB and the FA
 * passed for that destination.
 */
class MainScreenRouterRegisterBlackListScreen(
    private val navHostController: jB
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        BlackListScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
