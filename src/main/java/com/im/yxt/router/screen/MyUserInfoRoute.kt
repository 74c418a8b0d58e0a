/*
 * Builds the route to my_user_info_screen with one Long argument, my_user_id. A single navArgs
 * list feeds the filled-in route, the argument pattern and the argument types, and args() reads
 * the received bundle back into Args, so all four share the same key constant.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

/**
 * 自己的资料
 */
class MyUserInfoRoute : IRoute<MyUserInfoRoute.Args> {

    override fun route() = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), this.navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(
            route = ROUTE,
            typeKeys = this.navArgs.map { it.name }
        )
    }

    override fun routeWithArgsType() = navArgs

    override fun args(args: Bundle?): Args {
        // A null bundle falls to 0L through the elvis, and Bundle.getLong also returns 0 for a
        // missing key, so both give _myUserId = 0, the same as the declared default.
        return Args(
            _myUserId = args?.getLong(PARAMS_MY_USER_ID) ?: 0L,
        )
    }

    private val navArgs = listOf(
        navArgument(PARAMS_MY_USER_ID) {
            type = NavType.LongType
            defaultValue = 0L
        }
    )

    data class Args(
        val _myUserId: Long,
    )

    companion object {
        const val ROUTE = "main/site/my/info/my_user_info_screen"
        const val PARAMS_MY_USER_ID = "my_user_id"
    }
}
