/*
 * Wraps NoticeScreen in a composable function object of the (AnimatedContentScope,
 * NavBackStackEntry) shape, bound to one NavHostController.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.notice.NoticeScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Route content for group notices: NoticeScreen receives NavHostController and the NavBackStackEntry value unchanged.
 */
internal class MainScreenRouterRegisterNoticeScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    /**
     * The scope is ignored. NoticeScreen reads any arguments it needs from the forwarded entry,
     * and it navigates with the captured controller.
     */
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) = NoticeScreen(navHostController, it)
}
