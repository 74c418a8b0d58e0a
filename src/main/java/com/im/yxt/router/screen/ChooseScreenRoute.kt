/*
 * Describes the friend-choosing destination, which takes two Int arguments and one Long argument,
 * each defaulting to zero. The single navArgs list is shared by routeWithArgs, routeWithArgsRule
 * and routeWithArgsType, so the route pattern, the registered argument types and the route string
 * built for a call all come from the same names. args turns a received Bundle back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class ChooseScreenRoute : IRoute<ChooseScreenRoute.Args> {
    companion object {
        const val ROUTE = "main/site/msg/choose_friend_screen"
        const val PARAMS_TYPE = "type"
        const val PARAMS_CHOOSE_MODE = "choose_mode"
        const val PARAMS_FILTER_USER_ID = "filter_user_id"
    }

    private val navArgs = listOf(
        navArgument(PARAMS_TYPE) {
            type = NavType.IntType
            defaultValue = 0
        },
        navArgument(PARAMS_CHOOSE_MODE) {
            type = NavType.IntType
            defaultValue = 0
        },
        navArgument(PARAMS_FILTER_USER_ID) {
            type = NavType.LongType
            defaultValue = 0L
        },
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    /**
     * The elvis defaults apply only when the whole bundle is null, which gives Args(0, 0, 0). A
     * bundle that lacks a key still yields 0 from getInt or getLong.
     */
    override fun args(args: Bundle?) = Args(
        args?.getInt(PARAMS_TYPE) ?: 0,
        args?.getInt(PARAMS_CHOOSE_MODE) ?: 0,
        args?.getLong(PARAMS_FILTER_USER_ID) ?: 0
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
        val type: Int,
        val chooseMode: Int,
        val filterUserId: Long
    )
}
