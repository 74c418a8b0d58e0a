package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.mute.MuteScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for the mute screen: hands jB and the FA value to MuteScreen.
 */
internal class MainScreenRouterRegisterMuteScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = MuteScreen(navHostController, it)
}
