package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.qr.scan.ScanScreen
import unnamed.FA
import unnamed.jB

internal class MainScreenRouterRegisterScanScreen1(private val navHostController: jB) {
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
