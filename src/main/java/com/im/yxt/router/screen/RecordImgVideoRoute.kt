/*
 * Route definition for a chat's image and video record screen. Its three arguments live in
 * navArgs, which feeds both the registered pattern from routeWithArgsRule and the concrete path
 * from routeWithArgs. The screen then rebuilds the values through args.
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
 * 聊天记录图片视频页
 */
class RecordImgVideoRoute : IRoute<RecordImgVideoRoute.Args> {
    data class Args(val chatType: Int, val peerId: Long, val chatName:String)

    companion object {
        const val ROUTE = "main/site/msg/record/imgvideo/record_img_video_screen"

        const val PARAMS_CHAT_TYPE = "chat_type"
        const val PARAMS_PEERID = "peerId"
        const val PARAMS_CHAT_NAME = "chat_name"
    }

    /**
     * These keys must equal the ones callers put in the Bundle passed to routeWithArgs, since that
     * list is how values are looked up.
     */
    private val navArgs = listOf(
        PARAMS_CHAT_TYPE createNamedArgument { type = NavType.IntType; defaultValue = 0 },
        PARAMS_PEERID createNamedArgument { type = NavType.LongType; defaultValue = 0 },
        PARAMS_CHAT_NAME createNamedArgument { type = NavType.StringType; defaultValue = "未知" }
    )

    /**
     * With no Bundle, each field falls back to 0, 0L or "未知". These are the same defaults declared
     * in navArgs.
     */
    override fun args(args: Bundle?): Args {
        var chatType =  args?.getInt(PARAMS_CHAT_TYPE) ?: 0
        var peerId =  args?.getLong(PARAMS_PEERID) ?: 0L
        var chatName =  args?.getString(PARAMS_CHAT_NAME) ?: "未知"
        return Args(chatType,peerId,chatName)
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgs(argsMap: Bundle): String {
        return route().jointNavArgs(navArgs, argsMap)
    }

    /**
     * The pattern is built from argument names only; values come later via routeWithArgs.
     */
    override fun routeWithArgsRule(): String {
        return ROUTE.jointNavArgsRule(navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }
}
