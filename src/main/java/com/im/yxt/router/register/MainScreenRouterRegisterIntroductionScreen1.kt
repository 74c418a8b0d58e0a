package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.introduction.IntroductionScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for the introduction screen: passes NavHostController and the NavBackStackEntry value through to
 * IntroductionScreen.
 */
internal class MainScreenRouterRegisterIntroductionScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = IntroductionScreen(navHostController, it)
}
