/*
 * Wraps PreviewScreen as a composable function object of the (AnimatedContentScope,
 * NavBackStackEntry) shape, holding a single NavHostController.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.PreviewScreen
import androidx.navigation.NavHostController

/**
 * Route content for previews: forwards NavHostController and the NavBackStackEntry value to PreviewScreen.
 */
internal class MainScreenRouterRegisterPreviewScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The entry goes through as received, and PreviewScreen extracts its own arguments from it.
     * The animation scope is not used.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = PreviewScreen(navHostController, it)
}
