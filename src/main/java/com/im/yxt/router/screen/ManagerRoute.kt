/*
 * Describes one navigation destination that takes a single Long chat id. The route string, the
 * argument list and the rule string are all built from navArgs, and args turns the destination's
 * Bundle back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class ManagerRoute : IRoute<ManagerRoute.Args> {
    companion object {
        const val ROUTE = "main/site/msg/group/manage/manager/manager_screen"
        const val PARAMS_CHAT_ID = "chat_id"
    }

    data class Args(val peerId: Long)

    /**
     * routeWithArgs, routeWithArgsType and routeWithArgsRule all read this list, so adding or
     * renaming an argument here changes all three together.
     */
    private val navArgs = listOf(
        navArgument(PARAMS_CHAT_ID) { type = NavType.LongType; defaultValue = 0L }
    )

    override fun route(): String = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String =
        jointNavArgs(route(), navArgs, argsMap)

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * Bundle.getLong already returns 0 for a missing key, so the 0L fallback only takes effect
     * when the Bundle itself is null.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            peerId = args?.getLong(PARAMS_CHAT_ID) ?: 0L
        )
    }

    override fun routeWithArgsRule(): String =
        jointNavArgsRule(route(), navArgs.map { it.name })
}
