/*
 * Builds the content lambda for TeenagerPwdScreen, with an AnimatedContentScope receiver and a
 * NavBackStackEntry argument. The controller passed in here is handed to the screen together with
 * the entry the lambda receives.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd.TeenagerPwdScreen
import androidx.navigation.NavHostController

internal fun MainScreenRouterRegisterTeenagerPwdScreen1(navHostController: NavHostController):
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    {
        TeenagerPwdScreen(
            navHostController = navHostController,
            navBackStackEntry = it
        )
    }
