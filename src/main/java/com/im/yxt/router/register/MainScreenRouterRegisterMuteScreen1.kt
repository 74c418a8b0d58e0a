package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.mute.MuteScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for the mute screen: hands NavHostController and the FA value to MuteScreen.
 */
internal class MainScreenRouterRegisterMuteScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = MuteScreen(navHostController, it)
}
