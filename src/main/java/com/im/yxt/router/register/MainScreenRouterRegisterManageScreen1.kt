package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.ManageScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for group management: hands jB and the FA value to ManageScreen.
 */
internal class MainScreenRouterRegisterManageScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = ManageScreen(navHostController, it)
}
