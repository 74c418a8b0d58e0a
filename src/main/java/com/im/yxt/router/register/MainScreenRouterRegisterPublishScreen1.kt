/*
 * Shows PublishScreen as one navigation destination, using the NavHostController captured when
 * this class is built.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import com.im.yxt.ui.screen.main.moments.publish.PublishScreen
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class MainScreenRouterRegisterPublishScreen1(private val navHostController: NavHostController) {
    @Composable
    fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The back stack entry is not forwarded, so this screen gets only the controller.
        PublishScreen(navHostController)
    }
}
