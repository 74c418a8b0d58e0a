package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ChooseMemScreen, forwarding the held NavHostController and the NavBackStackEntry
 * passed for that destination.
 */
class MainScreenRouterRegisterChooseMemScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, NavBackStackEntry
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        ChooseMemScreen(
            navHostController,
            navBackStackEntry
        )
    }
}
