/*
 * Route definition for a chat's record-file screen, built from one navArgs list of three
 * arguments. Registration uses routeWithArgsRule and routeWithArgsType, navigation uses
 * routeWithArgs, and the opened screen reads its values back through args.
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
 * 聊天记录文件
 */
class RecordFileRoute : IRoute<RecordFileRoute.Args> {

    data class Args(val chatType: Int, val peerId: Long, val chatName:String)

    companion object {
        const val ROUTE = "main/site/msg/record/record_file_screen"

        const val PARAMS_CHAT_TYPE = "chat_type"
        const val PARAMS_PEERID = "peerId"
        const val PARAMS_CHAT_NAME = "chat_name"
    }

    /**
     * Names, types and defaults here match the fallbacks in args, so a missing value reads the
     * same whether navigation or args supplies it.
     */
    private val navArgs = listOf(
        PARAMS_CHAT_TYPE createNamedArgument { type = NavType.IntType; defaultValue = 0 },
        PARAMS_PEERID createNamedArgument { type = NavType.LongType; defaultValue = 0 },
        PARAMS_CHAT_NAME createNamedArgument { type = NavType.StringType; defaultValue = "未知" }
    )

    /**
     * A null Bundle yields Args(0, 0L, "未知"). Bundle.getInt and getLong already return 0 for
     * absent keys, so only chatName can actually hit its fallback.
     */
    override fun args(args: Bundle?): Args {
        val chatType = args?.getInt(PARAMS_CHAT_TYPE) ?: 0
        val peerId = args?.getLong(PARAMS_PEERID) ?: 0L
        val chatName = args?.getString(PARAMS_CHAT_NAME) ?: "未知"
        return Args(chatType, peerId,chatName)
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
