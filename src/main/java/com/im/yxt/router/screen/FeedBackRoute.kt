/*
 * Declares a navigation destination with one Long argument under PARAMS_MY_USER_ID. The same
 * navArgs list feeds routeWithArgs, routeWithArgsRule and routeWithArgsType, so building a route,
 * registering its pattern and reading values back in args all use one argument name and type.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class FeedBackRoute : IRoute<FeedBackRoute.Args> {

    override fun route() = ROUTE

    /**
     * User id
     */
    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument(PARAMS_MY_USER_ID) {
            type = NavType.LongType
            // Navigation supplies 0L when a route leaves this argument out.
            defaultValue = 0L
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
     * A null bundle yields 0L through the elvis operator, and a bundle without the key also gives
     * 0L, because Bundle.getLong defaults to zero.
     */
    override fun args(args: Bundle?) = Args(
        _myUserId = args?.getLong(PARAMS_MY_USER_ID) ?: 0L
    )

    data class Args(
        val _myUserId: Long
    )

    companion object {
        const val ROUTE = "main/site/my/feedback/feed_back_screen"
        const val PARAMS_MY_USER_ID = "my_user_id"
    }
}
