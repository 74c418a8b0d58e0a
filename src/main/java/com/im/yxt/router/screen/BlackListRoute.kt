/*
 * Describes the destination at ROUTE with one Int argument, PARAMS_TYPE, declared once in navArgs.
 * That single list is returned as the argument types, named in the route pattern and used to fill
 * a concrete path from a Bundle, so an argument added there reaches all three.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import com.im.yxt.router.NavArgumentFactory
import com.im.yxt.router.SharedUtils

class BlackListRoute : IRoute<BlackListRoute.Args> {

    companion object {
        // region navArgs key
        const val PARAMS_TYPE = "type"
        // endregion
        const val ROUTE = "main/site/mine/setting/black_list_screen"
    }

    data class Args(val type: Int)

    override fun route() = ROUTE

    // "type" argument: sets the argument's nav type and a default value of 0
    private val navArgs = listOf(
        NavArgumentFactory.create({ SharedUtils.setTypeAndDefault(this, NavType.IntType, 0) }, PARAMS_TYPE)
    )

    override fun routeWithArgsType() = navArgs

    override fun routeWithArgsRule() = ROUTE.jointNavArgsRule(navArgs.map { it.name })

    override fun routeWithArgs(argsMap: Bundle) = route().jointNavArgs(navArgs, argsMap)

    /**
     * For example, a Bundle holding type 2 gives Args(2), and an empty or null Bundle gives
     * Args(0).
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0
        )
    }

}
