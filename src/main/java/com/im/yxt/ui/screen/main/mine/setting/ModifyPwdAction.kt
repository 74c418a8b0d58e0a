/*
 * Navigates to the password-change route with a bundle holding type 0, and does nothing when
 * NavControllerHolder returns no controller.
 */
package com.im.yxt.ui.screen.main.mine.setting

import com.im.yxt.router.RouterConst.MainSite.RoutCompose
import androidx.core.os.bundleOf
import unnamed.NavControllerHolder

/**
 * 修改密码
 */
object ModifyPwdAction : () -> Unit {
    override fun invoke() {
        NavControllerHolder.navController()?.navigate(
            RoutCompose.modifyPwdRoute.routeWithArgs(
                bundleOf("type" to 0)
            )
        )
    }
}
