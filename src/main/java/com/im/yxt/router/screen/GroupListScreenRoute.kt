/*
 * Declares the apply-group list screen as a navigation destination with one Int argument, "type",
 * defaulting to 0. routeWithArgs, routeWithArgsRule and routeWithArgsType all read the same
 * navArgs list, so adding an argument there changes every form of the route. args turns the Bundle
 * back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.navArgument

class GroupListScreenRoute : IRoute<GroupListScreenRoute.Args> {
    override fun route(): String = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument({
            type = NavType.IntType
            defaultValue = 0
        }, PARAMS_TYPE),
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(route(), navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    override fun args(args: Bundle?): Args {
        // A null Bundle and an absent key both give type 0, because Bundle.getInt returns 0 for a
        // missing key.
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0
        )
    }

    companion object {
        const val ROUTE = "main/site/msg/apply_group_list_screen"
        const val PARAMS_TYPE = "type"
    }

    data class Args(
        val type: Int,
    )
}
