/*
 * Wraps SysScreen as a navigation content lambda. The controller is captured once when the
 * function is called, and the back stack entry is supplied on each invocation.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.im.yxt.ui.screen.message.sys.SysScreen
import androidx.navigation.NavHostController

internal fun MainScreenRouterRegisterSysScreen1(navHostController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        SysScreen(
            navHostController = navHostController,
            navBackStackEntry = it
        )
    }
