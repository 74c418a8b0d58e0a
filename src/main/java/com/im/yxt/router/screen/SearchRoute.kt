/*
 * Describes one navigation destination by its route path plus one integer argument, type, with
 * default 0. The pattern, the filled-in route and the argument types all come from the single
 * navArgs list.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.NavArgumentFactory

class SearchRoute: IRoute<SearchRoute.Args> {
    override fun route(): String {
        return "$ROUTE"
    }

    /**
     * Yields type 0 when the Bundle is null, and also when the key is absent, because
     * Bundle.getInt returns 0 for a missing key.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0,
        )
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(),  navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE,navArgs.map { it.name})
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    companion object {
        const val PARAMS_TYPE = "type"

        const val ROUTE = "main/site/friend/search/search_screen"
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
