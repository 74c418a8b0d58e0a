/*
 * Defines the navigation destination for the record-message screen. It holds a fixed route, three
 * typed arguments with defaults, and the conversion of a received Bundle back into Args. The one
 * navArgs list supplies the argument declarations, the route pattern and the concrete route built
 * from a Bundle. That keeps registration and navigation in step.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.NavArgFactory

class RecordMessageRoute : IRoute<RecordMessageRoute.Args> {
    companion object {
        const val ROUTE = "main/site/msg/record_screen"
        const val PARAMS_CHAT_TYPE = "chat_type"
        const val PARAMS_PEERID = "peerId"
        const val PARAMS_CHAT_NAME = "chat_name"
    }

    data class Args(val chatType: Int,val peerId: Long,val chatName: String)

    /**
     * List order is the order in which names reach jointNavArgsRule. Each default matches the
     * fallback used in args().
     */
    private val navArgs: List<NamedNavArgument> = listOf(
        NavArgFactory.create(builder = {
            type = NavType.IntType
            defaultValue = 0
        }, PARAMS_CHAT_TYPE),
        NavArgFactory.create(builder = {
            type = NavType.LongType
            defaultValue = 0
        }, PARAMS_PEERID),
        NavArgFactory.create(builder = {
            type = NavType.StringType
            defaultValue = "未知"
        }, PARAMS_CHAT_NAME)
    )

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(ROUTE, navArgs, argsMap)
    }

    /**
     * A null Bundle yields chatType 0, peerId 0 and the default name. With a Bundle present,
     * missing int and long keys already read as 0, so the elvis matters there only for a missing
     * chat name.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            chatType = args?.getInt(PARAMS_CHAT_TYPE)?:0,
            peerId = args?.getLong(PARAMS_PEERID)?:0,
            chatName = args?.getString(PARAMS_CHAT_NAME)?:"未知"
        )
    }
}
