/*
 * Defines a navigation destination carrying one Int argument under PARAMS_TYPE, with a default of
 * 0. routeWithArgs passes the bundle and navArgs to jointNavArgs, routeWithArgsRule hands only the
 * argument names to jointNavArgsRule, and args reads the value back out of the received bundle.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class ForgetPwdRoute : IRoute<ForgetPwdRoute.Args> {

    override fun route() = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument(PARAMS_TYPE) {
            type = NavType.IntType
            defaultValue = 0
        }
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(route(), navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * A null bundle and an absent key both result in type = 0.
     */
    override fun args(args: Bundle?) = Args(
        type = args?.getInt(PARAMS_TYPE) ?: 0
    )

    data class Args(
        val type: Int
    )

    companion object {
        const val ROUTE = "main/site/login/forget/forget_pwd_screen"
        const val PARAMS_TYPE = "type"
    }
}
