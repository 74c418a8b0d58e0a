/*
 * Shows SettingScreen for a navigation destination, using the NavHostController stored when this
 * class was constructed.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.setting.SettingScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterSettingScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only the controller reaches this screen. The entry is not forwarded.
        SettingScreen(navHostController)
    }
}
