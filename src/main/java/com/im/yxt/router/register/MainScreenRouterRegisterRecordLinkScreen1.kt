/*
 * Shows RecordLinkScreen for a navigation destination, passing it the captured controller and the
 * back stack entry for this visit.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.record.links.RecordLinkScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterRecordLinkScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Positional call, so the controller must come first and the entry second.
        RecordLinkScreen(navHostController, entry)
    }
}
