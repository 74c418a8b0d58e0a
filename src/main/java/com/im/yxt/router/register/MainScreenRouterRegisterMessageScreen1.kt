package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.MessageScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for messages: MessageScreen receives jB and the FA value unchanged.
 */
internal class MainScreenRouterRegisterMessageScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = MessageScreen(navHostController, it)
}
