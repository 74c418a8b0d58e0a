/*
 * Supplies the "mine" destination's content: it keeps a NavHostController and draws MineScreen
 * from it alone.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.MineScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Built with the controller that MineScreen needs for onward navigation.
 */
internal class MainScreenRouterRegisterMineScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Scope and entry are both ignored, so this screen takes no route arguments.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = MineScreen(navHostController)
}
