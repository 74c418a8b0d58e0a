package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.setting.SettingScreen
import unnamed.FA
import unnamed.jB

internal class MainScreenRouterRegisterSettingScreen1(private val navHostController: jB) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: FA) {
        // Composes SettingScreen with only the controller held by this class.
        SettingScreen(navHostController)
    }
}
