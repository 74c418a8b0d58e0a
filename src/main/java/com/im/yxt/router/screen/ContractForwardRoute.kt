/*
 * Describes the contract forward destination, which takes one Int argument, type, defaulting to 0.
 * navArgs supplies the route pattern, the registered argument types and the route string built
 * from a Bundle, so adding an argument there changes all three.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import unnamed.IdParser
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class ContractForwardRoute : IRoute<ContractForwardRoute.Args> {
    companion object {
        const val ROUTE = "main/site/moments/forward/contract_forward_screen"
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
     * A null bundle makes the inner expression null. The possibly-null Int is handed to
     * IdParser.toIntOrDefault rather than given an elvis default.
     */
    override fun args(args: Bundle?) = Args(
        IdParser.toIntOrDefault(args?.getInt(PARAMS_TYPE))
    )

    override fun route() = ROUTE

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
