package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.personal.setting.PersonalSettingScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for personal settings: PersonalSettingScreen receives jB and the FA value as
 * given.
 */
internal class MainScreenRouterRegisterPersonalSettingScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = PersonalSettingScreen(navHostController, it)
}
