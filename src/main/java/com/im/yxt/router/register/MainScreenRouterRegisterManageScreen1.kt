package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.manage.ManageScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for group management: hands NavHostController and the FA value to ManageScreen.
 */
internal class MainScreenRouterRegisterManageScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = ManageScreen(navHostController, it)
}
