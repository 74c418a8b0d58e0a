/*
 * Shows RecordFileScreen for a navigation destination, handing it the captured controller along
 * with the current back stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.record.file.RecordFileScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterRecordFileScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Arguments are positional, so the order must stay controller first, then entry.
        RecordFileScreen(navHostController, entry)
    }
}
