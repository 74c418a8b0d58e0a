/*
 * Describes the collect screen destination, which takes a single Int argument, type, defaulting to
 * 0. The one-element navArgs list supplies the route pattern, the argument types and the route
 * string built from a Bundle, while args reads the value back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class CollectScreenRoute : IRoute<CollectScreenRoute.Args> {
    companion object {
        const val ROUTE = "main/site/msg/collect_screen"
        const val PARAMS_TYPE = "type"
    }

    private val navArgs = listOf(
        navArgument(PARAMS_TYPE) {
            type = NavType.IntType
            defaultValue = 0
        }
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    /**
     * A null bundle gives Args(0), and a bundle without the key also yields 0.
     */
    override fun args(args: Bundle?) = Args(
        args?.getInt(PARAMS_TYPE) ?: 0
    )

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    data class Args(
        val type: Int
    )
}
