package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import unnamed.FA
import unnamed.PreviewScreen
import unnamed.jB

/**
 * Route content for previews: forwards jB and the FA value to PreviewScreen.
 */
internal class MainScreenRouterRegisterPreviewScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = PreviewScreen(navHostController, it)
}
