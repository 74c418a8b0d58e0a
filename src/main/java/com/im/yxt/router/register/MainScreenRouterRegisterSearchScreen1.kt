/*
 * Shows SearchScreen for a navigation destination, passing the captured controller and the current
 * back stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.friend.search.SearchScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterSearchScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Positional call: controller first, entry second, matching the screen's parameter order.
        SearchScreen(navHostController,entry)
    }
}
