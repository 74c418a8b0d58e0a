/*
 * Exposes WebViewScreen as a content lambda whose type matches a navigation-compose destination.
 * It forwards the captured controller and the incoming back stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.WebViewScreen
import androidx.navigation.NavHostController

internal fun MainScreenRouterRegisterWebViewScreen1(navHostController: NavHostController):
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        WebViewScreen(
            navHostController = navHostController,
            navBackStackEntry = it
        )
    }
