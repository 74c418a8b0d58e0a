/*
 * Declares the group file-share screen as a navigation destination with one Long argument under
 * "chat_id". The one navArgs list feeds all three route methods: routeWithArgs fills it from a
 * Bundle, routeWithArgsRule builds the pattern from its names, and routeWithArgsType returns it.
 * args reads the Bundle back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.navArgument

class GroupFileShareRoute : IRoute<GroupFileShareRoute.Args> {
    override fun route(): String = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument({
            type = NavType.LongType
            defaultValue = 0L
        }, PARAMS_CHAT_ID),
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(route(), navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    override fun args(args: Bundle?): Args {
        // A null Bundle gives peerId 0. A missing key also gives 0, since Bundle.getLong returns
        // 0L for an absent key, which matches the declared default.
        return Args(
            peerId = args?.getLong(PARAMS_CHAT_ID) ?: 0L,
        )
    }

    companion object {
        const val ROUTE = "main/site/msg/group/fileshare/file_share_screen"
        const val PARAMS_CHAT_ID = "chat_id"
    }

    data class Args(
        val peerId: Long, // 消息会话id
    )
}
