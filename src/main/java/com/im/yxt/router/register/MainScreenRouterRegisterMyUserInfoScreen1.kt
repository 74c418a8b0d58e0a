package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for the user's own info: forwards NavHostController and the NavBackStackEntry value to MyUserInfoScreen.
 */
internal class MainScreenRouterRegisterMyUserInfoScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = MyUserInfoScreen(navHostController, it)
}
