package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for the user's own info: forwards NavHostController and the FA value to MyUserInfoScreen.
 */
internal class MainScreenRouterRegisterMyUserInfoScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = MyUserInfoScreen(navHostController, it)
}
