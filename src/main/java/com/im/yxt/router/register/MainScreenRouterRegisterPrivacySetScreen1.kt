package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.privacy.PrivacySetScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for privacy settings: hands jB and the FA value to PrivacySetScreen.
 */
internal class MainScreenRouterRegisterPrivacySetScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = PrivacySetScreen(navHostController, it)
}
