package com.im.yxt.ui.screen.main.mine.setting

import com.im.yxt.router.RouterConst.MainSite.RoutCompose
import androidx.core.os.bundleOf
import unnamed.NavControllerHolder

/**
 * 青少年模式
 */
object TeenagerModeAction : () -> Unit {
    override fun invoke() {
        // If the holder has no controller, navigate is skipped and the click does nothing. The
        // route carries type=0.
        NavControllerHolder.navController()?.navigate(
            RoutCompose.teenagerRoute.routeWithArgs(
                bundleOf("type" to 0)
            )
        )
    }
}
