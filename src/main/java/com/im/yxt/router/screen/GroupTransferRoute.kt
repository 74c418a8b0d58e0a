/*
 * Defines the group transfer destination, keyed by one Long chat id. One navArgs list feeds the
 * registered argument types, the route pattern and the filled route, so all three stay in step.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

/**
 * 转让群聊   接受群主
 */
class GroupTransferRoute : IRoute<GroupTransferRoute.Args> {

    private val navArgs = listOf(
        navArgument(PARAMS_CHAT_ID) {
            type = NavType.LongType; defaultValue = 0
        },
    )

    override fun args(args: Bundle?): Args {
        // A null Bundle or a missing key both yield 0, since getLong returns 0 when the key is
        // absent.
        val peerId = args?.getLong(PARAMS_CHAT_ID) ?: 0L
        return Args(peerId)
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }


    companion object {
        const val ROUTE = "main/site/msg/group/manage/transfer/group_transfer_screen"
        const val PARAMS_CHAT_ID = "chat_id"
    }

    data class Args(val peerId: Long)
}
