/*
 * Declares the group person-info screen as a navigation destination with two arguments: a String
 * "user_id" and an Int "source". The navArgs order is the order handed to jointNavArgs and
 * jointNavArgsRule, and routeWithArgsType returns the same list. args reads both values back into
 * Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.navArgument

class GroupPersonInfoScreenRoute : IRoute<GroupPersonInfoScreenRoute.Args> {
    override fun route(): String = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument({
            type = NavType.StringType
            defaultValue = "0"
        }, PARAMS_USER_ID),
        navArgument({
            type = NavType.IntType
            defaultValue = 0
        }, PARAMS_SOURCE),
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(route(), navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * Each field falls back on its own. A null Bundle gives "0" and 0. With a Bundle, a missing
     * user_id comes back null from getString and becomes "0", while a missing source comes back 0
     * from getInt.
     */
    override fun args(args: Bundle?): Args = Args(
        userId = args?.getString(PARAMS_USER_ID) ?: "0",
        source = args?.getInt(PARAMS_SOURCE) ?: 0,
    )

    companion object {
        const val ROUTE = "main/site/msg/group_person_info"
        const val PARAMS_USER_ID = "user_id"
        const val PARAMS_SOURCE = "source"
    }

    data class Args(
        val userId: String,
        val source: Int,
    )
}
