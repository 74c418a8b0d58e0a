package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for the manager screen: forwards NavHostController and the FA value to ManagerScreen.
 */
internal class MainScreenRouterRegisterManagerScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = ManagerScreen(navHostController, it)
}
