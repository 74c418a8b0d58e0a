package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.modifypwd.ModifyPwdScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for password change: forwards NavHostController and the FA value to ModifyPwdScreen.
 */
internal class MainScreenRouterRegisterModifyPwdScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = ModifyPwdScreen(navHostController, it)
}
