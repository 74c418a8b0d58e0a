/*
 * Declares the group members screen as a navigation destination with one String argument,
 * "group_id". The navArgs list is the single source for the route built from a Bundle, the route
 * pattern and the typed argument list. args reads the id back from the Bundle.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.navArgument

class GroupMemberScreenRoute : IRoute<GroupMemberScreenRoute.Args> {
    override fun route(): String = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument({
            type = NavType.StringType
            // The id travels as a String, so its default is the text "0", and args uses the same
            // text as its fallback.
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
        // getString gives null for a missing key, so a null Bundle and an absent id both end up as
        // "0".
        return Args(
            groupId = args?.getString(PARAMS_GROUP_ID) ?: "0",
        )
    }

    companion object {
        const val ROUTE = "main/site/msg/group_members"
        const val PARAMS_GROUP_ID = "group_id"
    }

    data class Args(
        val groupId: String,
    )
}
