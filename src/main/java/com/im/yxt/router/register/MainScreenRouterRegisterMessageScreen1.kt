package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.MessageScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for messages: MessageScreen receives NavHostController and the FA value unchanged.
 */
internal class MainScreenRouterRegisterMessageScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = MessageScreen(navHostController, it)
}
