/*
 * Describes the destination at ROUTE, which takes one Int argument keyed by PARAMS_TYPE.
 * routeWithArgsRule and routeWithArgs both derive from the same navArgs list, so the pattern and
 * the filled path use the same argument names; args() reverses the process for a received Bundle.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import com.im.yxt.router.NavArgumentFactory
import com.im.yxt.router.SharedUtils

class ApplyFriendListScreenRoute : IRoute<ApplyFriendListScreenRoute.Args> {

    companion object {
        // region navArgs key
        const val PARAMS_TYPE = "type"
        // endregion
        const val ROUTE = "main/site/msg/apply_friend_list_screen"
    }

    data class Args(val type: Int)

    override fun route() = ROUTE

    // "type" argument: sets the argument's nav type and a default value of 0
    private val navArgs = listOf(
        NavArgumentFactory.create({ SharedUtils.setTypeAndDefault(this, NavType.IntType, 0) }, PARAMS_TYPE)
    )

    override fun routeWithArgsType() = navArgs

    /**
     * Only the argument names reach jointNavArgsRule; the types and defaults stay in navArgs.
     */
    override fun routeWithArgsRule() = ROUTE.jointNavArgsRule(navArgs.map { it.name })

    override fun routeWithArgs(argsMap: Bundle) = route().jointNavArgs(navArgs, argsMap)

    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0
        )
    }

}
