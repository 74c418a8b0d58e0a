package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.chat.ChatsScreen
import unnamed.FA
import androidx.navigation.NavHostController

/**
 * Composable route entry; each call renders ChatsScreen, which takes only the held NavHostController as its
 * argument.
 */
class MainScreenRouterRegisterChatListScreen(
    private val navHostController: NavHostController
) : @Composable (
    AnimatedContentScope, FA
) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: FA
    ) {
        ChatsScreen(
            navHostController
        )
    }
}
