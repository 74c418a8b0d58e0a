/*
 * Adapts the group transfer screen, from the group manage package, to a route signature of
 * animation scope plus entry, forwarding the controller and the entry.
 */
package com.im.yxt.router.register

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferScreen

internal class MainScreenRouterRegisterGroupTransferScreen1(private val navHostController: NavHostController) {
    @Composable
    operator fun invoke(anim: AnimatedContentScope, entry: NavBackStackEntry) {
        // The screen gets the entry as it is, and nothing is read from it here.
        GroupTransferScreen(navHostController, entry)
    }
}
