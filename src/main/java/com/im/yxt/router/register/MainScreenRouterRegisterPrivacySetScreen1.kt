/*
 * Wraps PrivacySetScreen as composable destination content. The NavHostController is captured
 * once, and each invocation supplies the back-stack entry to show.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.privacy.PrivacySetScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for privacy settings: hands NavHostController and the NavBackStackEntry value to PrivacySetScreen.
 */
internal class MainScreenRouterRegisterPrivacySetScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * PrivacySetScreen gets the untouched entry and reads its arguments from it. The animation
     * scope is discarded here.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = PrivacySetScreen(navHostController, it)
}
