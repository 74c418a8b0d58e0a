/*
 * Produces the navigation content lambda for VerifyScreen. It binds the NavHostController at
 * creation, and each invocation forwards its NavBackStackEntry argument unchanged to the screen.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.im.yxt.ui.screen.main.mine.teenager.verify.VerifyScreen
import androidx.navigation.NavHostController

internal fun MainScreenRouterRegisterVerifyScreen1(navHostController: NavHostController):
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        VerifyScreen(
            navHostController = navHostController,
            navBackStackEntry = it
        )
    }
