/*
 * Wraps PersonalSettingScreen as composable destination content. The NavHostController is fixed at
 * construction, and each call brings the current back-stack entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.personal.setting.PersonalSettingScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for personal settings: PersonalSettingScreen receives NavHostController and the NavBackStackEntry value as
 * given.
 */
internal class MainScreenRouterRegisterPersonalSettingScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The scope parameter is unused. PersonalSettingScreen takes the raw entry, so parsing route
     * arguments is left to that screen and not done here.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = PersonalSettingScreen(navHostController, it)
}
