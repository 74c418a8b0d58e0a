/*
 * Route definition for a chat's link-record screen. One navArgs list gives the argument names,
 * types and defaults to routeWithArgsRule, routeWithArgsType and routeWithArgs. The screen that is
 * opened reads its chat type, peer id and name back through args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.createNamedArgument

/**
 * 聊天记录链接页面
 */
class RecordLinkRoute : IRoute<RecordLinkRoute.Args> {
    data class Args(val chatType: Int, val peerId: Long, val chatName: String)

    companion object {
        const val ROUTE = "main/site/msg/record/record_link_screen"

        const val PARAMS_CHAT_TYPE = "chat_type"
        const val PARAMS_PEERID = "peerId"
        const val PARAMS_CHAT_NAME = "chat_name"
    }

    /**
     * Each entry pairs a key with its NavType and default. Keeping this list and the fallbacks in
     * args in step avoids two different "empty" values.
     */
    private val navArgs = listOf(
        PARAMS_CHAT_TYPE createNamedArgument { type = NavType.IntType; defaultValue = 0 },
        PARAMS_PEERID createNamedArgument { type = NavType.LongType; defaultValue = 0 },
        PARAMS_CHAT_NAME createNamedArgument { type = NavType.StringType; defaultValue = "未知" }
    )

    /**
     * For example, a Bundle holding only chat_type = 2 gives Args(2, 0L, "未知"). This is because
     * getLong returns 0 for an absent key and getString returns null.
     */
    override fun args(args: Bundle?): Args {
        var chatType = args?.getInt(PARAMS_CHAT_TYPE) ?: 0
        var peerId = args?.getLong(PARAMS_PEERID) ?: 0L
        var chatName = args?.getString(PARAMS_CHAT_NAME) ?: "未知"
        return Args(chatType, peerId, chatName)
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return route().jointNavArgs(navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return ROUTE.jointNavArgsRule(navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }
}
