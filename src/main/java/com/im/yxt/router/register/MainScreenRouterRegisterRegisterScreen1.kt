/*
 * Shows RegisterScreen for a navigation destination, handing it the captured controller and the
 * back stack entry from the host.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.login.register.RegisterScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterRegisterScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Positional arguments, so the controller first, then the entry.
        RegisterScreen(navHostController, entry)
    }
}
