package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.message.group.notice.NoticeScreen
import unnamed.FA
import unnamed.jB

/**
 * Route content for group notices: NoticeScreen receives jB and the FA value unchanged.
 */
internal class MainScreenRouterRegisterNoticeScreen1(
    private val navHostController: jB
) : @Composable (AnimatedContentScope, FA) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        it: FA
    ) = NoticeScreen(navHostController, it)
}
