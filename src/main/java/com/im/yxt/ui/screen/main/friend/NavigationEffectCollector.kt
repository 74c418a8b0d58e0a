/*
 * Collects friend effects and acts only on GoLogin navigation effects, navigating to the route the
 * effect carries. Any other effect is ignored.
 */
package com.im.yxt.ui.screen.main.friend

import com.im.yxt.router.RouterConst
import com.im.yxt.ui.screen.main.MainNavigator
import kotlinx.coroutines.flow.FlowCollector
import unnamed.NavHolder

private class NavigationEffectCollector : FlowCollector<FriendContract.Effect> {
    override suspend fun emit(value: FriendContract.Effect) {
        if (value is FriendContract.Effect.Navigation.GoLogin) {
            val router = value.router
            MainNavigator.apply {
                // When the target route contains the main screen route, the main tab index is set
                // to 0 before navigating.
                if (router.contains(RouterConst.MainSite.RoutCompose.mainScreenRoute.route()))
                    mainIndex.value = 0
                try {
                    NavHolder.getNavController()?.navigate(router) {
                        // Entries are popped up to destination id 0, including it, before the new
                        // route is pushed.
                        popUpTo(0) { inclusive = true }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
