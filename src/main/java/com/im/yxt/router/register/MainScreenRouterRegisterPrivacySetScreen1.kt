package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.privacy.PrivacySetScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for privacy settings: hands NavHostController and the FA value to PrivacySetScreen.
 */
internal class MainScreenRouterRegisterPrivacySetScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = PrivacySetScreen(navHostController, it)
}
