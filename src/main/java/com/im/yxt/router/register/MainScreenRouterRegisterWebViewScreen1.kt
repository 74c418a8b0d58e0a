package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.WebViewScreen
import unnamed.jB

/**
 * Wraps WebViewScreen as navigation content; the controller is captured, the entry is passed per
 * visit.
 */
internal fun MainScreenRouterRegisterWebViewScreen1(navHostController: jB):
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        WebViewScreen(
            navHostController = navHostController,
            navBackStackEntry = it
        )
    }
