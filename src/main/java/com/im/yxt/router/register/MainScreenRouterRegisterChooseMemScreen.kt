package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ChooseMemScreen, forwarding the held NavHostController and the FA
 * passed for that destination.
 */
class MainScreenRouterRegisterChooseMemScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        ChooseMemScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
