package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.qr.scan.ScanScreen
import unnamed.FA
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterScanScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: FA) {
        // Route body for ScanScreen. Named arguments keep this call valid if its parameter order
        // changes.
        ScanScreen(
            navHostController = navHostController,
            entry = entry
        )
    }
}
