package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.personal.setting.PersonalSettingScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for personal settings: PersonalSettingScreen receives NavHostController and the FA value as
 * given.
 */
internal class MainScreenRouterRegisterPersonalSettingScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = PersonalSettingScreen(navHostController, it)
}
