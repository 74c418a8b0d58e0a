/*
 * Turns TeenagerScreen into a destination content lambda. Each time the lambda runs, the screen
 * gets the captured NavHostController and the NavBackStackEntry that the lambda was called with.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerScreen
import androidx.navigation.NavHostController

internal fun MainScreenRouterRegisterTeenagerScreen1(
    navHostController: NavHostController,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        TeenagerScreen(
            navHostController = navHostController,
            navBackStackEntry = it,
        )
    }
