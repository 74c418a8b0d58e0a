/*
 * Wraps ModifyPwdScreen as composable destination content. The NavHostController is captured when
 * the object is built, and the back-stack entry arrives on each invocation.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.mine.modifypwd.ModifyPwdScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for password change: forwards NavHostController and the NavBackStackEntry value to ModifyPwdScreen.
 */
internal class MainScreenRouterRegisterModifyPwdScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * Forwarding the whole entry leaves ModifyPwdScreen to read its own route arguments. The
     * animation scope goes unused.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = ModifyPwdScreen(navHostController, it)
}
