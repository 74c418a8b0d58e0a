/*
 * Navigates to the friend filter route with a "type" argument of 0. The safe call on the
 * controller means nothing happens when no navigation controller is available.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.core.os.bundleOf
import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.NavHolder

private object NavigateToFilterAction : () -> Unit {
    override fun invoke() {
        MainNavigator
        NavHolder.getNavController()?.navigate(
            RouterConst.MainSite.RoutCompose.friendFilterRoute.routeWithArgs(
                bundleOf("type" to 0)
            )
        )
    }
}
