/*
 * Shows QRScreen for a navigation destination, forwarding both the captured controller and the
 * back stack entry supplied by the navigation host.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.qr.QRScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterQRScreenInfoScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The entry carries this destination's route arguments and saved state through to the
        // screen.
        QRScreen(
            navHostController = navHostController,
            entry = entry
        )
    }
}
