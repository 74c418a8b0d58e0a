/*
 * Shows ReportScreen for a navigation destination, forwarding the captured controller and the back
 * stack entry from the navigation host.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.report.ReportScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterReportScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Controller first, then entry, since the call is positional.
        ReportScreen(navHostController,entry)
    }
}
