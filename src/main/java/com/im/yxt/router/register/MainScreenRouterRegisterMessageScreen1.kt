/*
 * Wraps MessageScreen as a composable function object of the (AnimatedContentScope,
 * NavBackStackEntry) shape, built once around a NavHostController.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.MessageScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for messages: MessageScreen receives NavHostController and the NavBackStackEntry value unchanged.
 */
internal class MainScreenRouterRegisterMessageScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Only the entry is passed on, and MessageScreen gets its arguments from it. Transition
     * animations cannot reach the screen through this scope parameter.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = MessageScreen(navHostController, it)
}
