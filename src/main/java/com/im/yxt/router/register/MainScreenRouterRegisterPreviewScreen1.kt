package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import unnamed.FA
import unnamed.PreviewScreen
import androidx.navigation.NavHostController

/**
 * Route content for previews: forwards NavHostController and the FA value to PreviewScreen.
 */
internal class MainScreenRouterRegisterPreviewScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = PreviewScreen(navHostController, it)
}
