/*
 * Describes the group mute destination, which takes one Long chat id. Its route string, rule
 * string and argument types all derive from the single navArgs list, and args maps the Bundle
 * value to Args.peerId.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class MuteRoute : IRoute<MuteRoute.Args> {
    companion object {
        const val ROUTE = "main/site/msg/group/manage/mute_screen"
        /**
         * This uses the same chat_id key as ManagerRoute, so one Bundle can drive both routes.
         */
        const val PARAMS_CHAT_ID = "chat_id"
    }

    data class Args(val peerId: Long)

    private val navArgs = listOf(
        navArgument(PARAMS_CHAT_ID) {
            type = NavType.LongType
            defaultValue = 0L
        }
    )

    override fun route(): String = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String =
        jointNavArgs(route(), navArgs, argsMap)

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * A null Bundle or a missing key both give peerId 0, so 0 means no chat id was supplied.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            peerId = args?.getLong(PARAMS_CHAT_ID) ?: 0L
        )
    }

    override fun routeWithArgsRule(): String =
        jointNavArgsRule(route(), navArgs.map { it.name })
}
