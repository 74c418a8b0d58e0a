/*
 * Defines the identify screen destination with one Int argument, type, defaulting to 0. The
 * navArgs list is the single source for the argument types handed to the navigation graph, the
 * names placed in the route pattern and the values joined into a concrete route.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class IdentifyRoute : IRoute<IdentifyRoute.Args> {

    private val navArgs = listOf(
        navArgument(PARAMS_TYPE) { type = NavType.IntType; defaultValue = 0 },
    )


    override fun args(args: Bundle?): Args {
        // A missing Bundle or key gives 0, the same as the declared default.
        val type = args?.getInt(PARAMS_TYPE) ?: 0
        return Args(type)
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }



    companion object {
        const val ROUTE = "main/site/identify/identify_screen"
        const val PARAMS_TYPE = "type"
    }

    data class Args(
        val type: Int,
    )

}
