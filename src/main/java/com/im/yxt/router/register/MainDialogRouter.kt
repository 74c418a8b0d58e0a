/*
 * Adds one dialog destination to a Compose navigation graph, rendering VipDomainScreen with the
 * passed controller.
 */
package com.im.yxt.router.register

import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import unnamed.VipDomainScreen

open class MainDialogRouter: IRegisterMainDialogRouter {
    override fun registerVipDomainScreen(builder: NavGraphBuilder, navController: NavHostController) {
        // Navigating to this route shows the screen in a dialog window with default
        // DialogProperties.
        builder.dialog(
            route = "main/site/vip_domain_dialog",
            dialogProperties = DialogProperties()
        ) {
            VipDomainScreen(navController)
        }
    }
}
