/*
 * Describes the chat message destination, which takes six typed arguments: peer id, chat type,
 * chat name, server message id, server sequence id and search message id. navArgs is the single
 * list used to build the concrete route, the rule string and the registered argument types. args
 * reads each value back from the Bundle and assembles Args, with a fallback for each value.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class MessageScreenRoute : IRoute<MessageScreenRoute.Args> {
    companion object {
        const val ROUTE = "main/site/chat/message_screen"

        /**
         * This key is spelled chatId, while the other routes here use chat_id, so a Bundle built
         * with chat_id would leave peerId at 0 on this screen.
         */
        const val PARAMS_CHAT_ID = "chatId"
        const val PARAMS_CHAT_TYPE = "chat_type"
        const val PARAMS_CHAT_NAME = "chat_name"
        const val PARAMS_CHAT_SERVER_MESSAGE_ID = "chat_message_id"
        const val PARAMS_CHAT_SERVER_SEQ_ID = "chat_seq_id"
        const val PARAMS_SEARCH_MESSAGE_ID = "search_message_id"
    }

    data class Args(
        val peerId: Long,
        val chatType: Int,
        val chatName: String,
        val serverMessageId: Long,
        val serverMessageSeq: Long,
        val searchMessageId: Long,
    )

    /**
     * Each defaultValue applies when navigation omits that argument. The order of this list is the
     * order of the names handed to jointNavArgsRule.
     */
    private val navArgs = listOf(
        navArgument(PARAMS_CHAT_ID) { type = NavType.LongType; defaultValue = 0L },
        navArgument(PARAMS_CHAT_TYPE) { type = NavType.IntType; defaultValue = 0 },
        navArgument(PARAMS_CHAT_NAME) { type = NavType.StringType; defaultValue = "未知" },
        navArgument(PARAMS_CHAT_SERVER_MESSAGE_ID) { type = NavType.LongType; defaultValue = 0L },
        navArgument(PARAMS_CHAT_SERVER_SEQ_ID) { type = NavType.LongType; defaultValue = 0L },
        navArgument(PARAMS_SEARCH_MESSAGE_ID) { type = NavType.LongType; defaultValue = 0L },
    )

    override fun route(): String = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String =
        jointNavArgs(route(), navArgs, argsMap)

    override fun routeWithArgsRule(): String =
        jointNavArgsRule(route(), navArgs.map { it.name })

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    override fun args(args: Bundle?): Args {
        val chatId = args?.getLong(PARAMS_CHAT_ID) ?: 0L
        val chatType = args?.getInt(PARAMS_CHAT_TYPE) ?: 0
        // getString returns null both for a missing key and through a null Bundle, so either case
        // yields "0" here, not the defaultValue declared in navArgs.
        val chatName = args?.getString(PARAMS_CHAT_NAME) ?: "0"
        val chatServerMessageId = args?.getLong(PARAMS_CHAT_SERVER_MESSAGE_ID) ?: 0L
        val chatServerSeqId = args?.getLong(PARAMS_CHAT_SERVER_SEQ_ID) ?: 0L
        val searchMessageId = args?.getLong(PARAMS_SEARCH_MESSAGE_ID) ?: 0L

        // The last three values are passed by position, so they must stay in the declared order of
        // Args: serverMessageId, serverMessageSeq, searchMessageId.
        return Args(
            peerId = chatId,
            chatType = chatType,
            chatName = chatName,
            chatServerMessageId,
            chatServerSeqId,
            searchMessageId
        )
    }
}
