/*
 * Defines one navigation destination at ROUTE with a single Int argument under PARAMS_TYPE. The
 * navArgs list feeds the argument declarations, the route pattern built from their names and the
 * concrete path filled from a Bundle, while args() reads a received Bundle back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import com.im.yxt.router.NavArgumentFactory
import com.im.yxt.router.SharedUtils

class AddFriendRoute : IRoute<AddFriendRoute.Args> {

    companion object {
        // region navArgs key
        const val PARAMS_TYPE = "type"
        // endregion
        const val ROUTE = "main/site/friend/add_friend_screen"
    }

    data class Args(val type: Int)

    override fun route() = ROUTE

    // "type" argument: sets the argument's nav type and a default value of 0
    private val navArgs = listOf(
        NavArgumentFactory.create({ SharedUtils.setTypeAndDefault(this, NavType.IntType, 0) }, PARAMS_TYPE)
    )

    override fun routeWithArgsType() = navArgs

    override fun routeWithArgsRule() = ROUTE.jointNavArgsRule(navArgs.map { it.name })

    override fun routeWithArgs(argsMap: Bundle) = route().jointNavArgs(navArgs, argsMap)

    /**
     * A null Bundle and an absent key both yield type 0, since Bundle.getInt defaults to 0.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0
        )
    }

}
