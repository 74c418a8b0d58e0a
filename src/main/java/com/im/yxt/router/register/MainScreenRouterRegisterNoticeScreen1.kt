package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.notice.NoticeScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Route content for group notices: NoticeScreen receives NavHostController and the FA value unchanged.
 */
internal class MainScreenRouterRegisterNoticeScreen1(
    private val navHostController: NavHostController
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = NoticeScreen(navHostController, it)
}
