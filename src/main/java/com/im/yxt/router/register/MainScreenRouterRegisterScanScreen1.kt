/*
 * Shows ScanScreen for a navigation destination, forwarding the captured NavHostController and the
 * destination's back stack entry under named parameters.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.qr.scan.ScanScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterScanScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Naming both arguments protects the call against reordering of the screen's parameters.
        ScanScreen(
            navHostController = navHostController,
            entry = entry
        )
    }
}
