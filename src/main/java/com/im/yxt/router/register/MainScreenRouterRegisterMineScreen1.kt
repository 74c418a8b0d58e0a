package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.MineScreen
import unnamed.FA
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterMineScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = MineScreen(navHostController)
}
