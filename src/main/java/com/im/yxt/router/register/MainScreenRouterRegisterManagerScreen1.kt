package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for the manager screen: forwards jB and the FA value to ManagerScreen.
 */
internal class MainScreenRouterRegisterManagerScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = ManagerScreen(navHostController, it)
}
