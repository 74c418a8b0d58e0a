/*
 * Adapts the person info screen, from the personal info package, to a route signature and forwards
 * the controller and the entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.personal.info.PersonInfoScreen

internal class MainScreenRouterRegisterGroupPersonInfoScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // The class name mentions a group, but the screen called is PersonInfoScreen from the
        // personal info package.
        PersonInfoScreen(navHostController, entry)
    }
}
