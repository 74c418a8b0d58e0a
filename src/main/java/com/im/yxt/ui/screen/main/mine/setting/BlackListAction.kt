/*
 * Navigates to the black-list route with a bundle holding type 0, and does nothing when
 * NavControllerHolder returns no controller.
 */
package com.im.yxt.ui.screen.main.mine.setting

import com.im.yxt.router.RouterConst.MainSite.RoutCompose
import androidx.core.os.bundleOf
import unnamed.NavControllerHolder

/**
 * 黑名单
 */
object BlackListAction : () -> Unit {
    override fun invoke() {
        NavControllerHolder.navController()?.navigate(
            RoutCompose.blackListRoute.routeWithArgs(
                bundleOf("type" to 0)
            )
        )
    }
}
