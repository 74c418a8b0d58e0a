/*
 * Describes a navigation destination with one Int argument keyed by PARAMS_TYPE. The navArgs list
 * is the single source for that argument's name, type and default, and it is used to join a route
 * with values, to build the registration pattern and to expose the argument types.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class ForwardScreenRoute : IRoute<ForwardScreenRoute.Args> {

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
     * Missing input, whether a null bundle or no key, ends up as type = 0.
     */
    override fun args(args: Bundle?) = Args(
        type = args?.getInt(PARAMS_TYPE) ?: 0
    )

    data class Args(
        val type: Int
    )

    companion object {
        const val ROUTE = "main/site/msg/forward_screen"
        const val PARAMS_TYPE = "type"
    }
}
