/*
 * Declares the group settings screen as a navigation destination with one String argument,
 * "group_id", defaulting to "0". The navArgs list feeds the route built from a Bundle, the route
 * pattern and the typed argument list. args restores the id from the Bundle.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.navArgument

class GroupSettingScreenRoute : IRoute<GroupSettingScreenRoute.Args> {
    override fun route(): String = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument({
            type = NavType.StringType
            defaultValue = "0"
        }, PARAMS_GROUP_ID),
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(route(), navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    override fun args(args: Bundle?): Args {
        // A null Bundle or a missing group_id both yield "0", the same value as the declared
        // default.
        return Args(
            groupId = args?.getString(PARAMS_GROUP_ID) ?: "0",
        )
    }

    companion object {
        const val ROUTE = "main/site/msg/group_setting"
        const val PARAMS_GROUP_ID = "group_id"
    }

    data class Args(
        val groupId: String,
    )
}
