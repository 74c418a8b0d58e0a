/*
 * Adapts SysDetailScreen into a composable content lambda for a navigation destination. The lambda
 * captures the given NavHostController and passes along whichever NavBackStackEntry it is invoked
 * with.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import unnamed.SysDetailScreen
import androidx.navigation.NavHostController

internal fun MainScreenRouterRegisterSysDetailScreen1(navHostController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        SysDetailScreen(
            navHostController = navHostController,
            navBackStackEntry = it
        )
    }
