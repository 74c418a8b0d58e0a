package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.modifypwd.ModifyPwdScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for password change: forwards jB and the FA value to ModifyPwdScreen.
 */
internal class MainScreenRouterRegisterModifyPwdScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = ModifyPwdScreen(navHostController, it)
}
