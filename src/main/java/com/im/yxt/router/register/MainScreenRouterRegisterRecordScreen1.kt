/*
 * Shows RecordScreen for a navigation destination, giving it both the stored controller and this
 * destination's back stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.record.search.RecordScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterRecordScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The entry lets the screen reach route arguments for the current visit.
        RecordScreen(navHostController, entry)
    }
}
