/*
 * Names the destination at ROUTE and gives it one integer argument, type, defaulting to 0; args
 * reads that argument back from the Bundle the screen receives.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.NavArgumentFactory

class SysDetailRoute: IRoute<SysDetailRoute.Args> {
    override fun route(): String {
        return "$ROUTE"
    }

    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0,
        )
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(),  navArgs, argsMap)
    }

    /**
     * Passes only the argument names, while routeWithArgs passes the full navArgs entries with the
     * Bundle; both read the same list, so an argument added there reaches both.
     */
    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE,navArgs.map { it.name})
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    companion object {
        const val PARAMS_TYPE = "type"

        const val ROUTE = "main/site/message/sys/detail/sys_detail_screen"
    }

    data class Args(val type: Int)

    private val navArgs = listOf(
        NavArgumentFactory.create(
            {
                type = NavType.IntType
                defaultValue = 0
            },
            PARAMS_TYPE,
        )
    )
}
