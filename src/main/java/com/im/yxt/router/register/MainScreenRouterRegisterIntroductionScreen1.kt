package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.introduction.IntroductionScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for the introduction screen: passes NavHostController and the FA value through to
 * IntroductionScreen.
 */
internal class MainScreenRouterRegisterIntroductionScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = IntroductionScreen(navHostController, it)
}
