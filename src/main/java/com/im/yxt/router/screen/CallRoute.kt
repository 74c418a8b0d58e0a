package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

/**
 * 通话页面路由
 *
 * 参数：
 * @param callType 通话类型 [Args.callType]（选填），"call_type"，int 类型，0 = 语音，1 = 视频
 * @param peerId 对端用户ID [Args.peerId]（选填），"peer_id"，long 类型，默认0
 * @param callerName 呼叫者名称 [Args.callerName]（选填），"caller_name"，string 类型，默认空字符串
 * @param callerAvatar 呼叫者头像URL [Args.callerAvatar]（选填），"caller_avatar"，string 类型，默认空字符串
 * @param isOutgoing 是否主动呼出 [Args.isOutgoing]（选填），"is_outgoing"，boolean 类型，true=主动呼出，false=被动接听
 * @param channelName 频道名称 [Args.channelName]（选填），"channel_name"，string 类型，默认空字符串
 */
class CallRoute : IRoute<CallRoute.Args> {

    /**
     * Each PARAMS_ key here is the name used in navArgs and read in args(), so renaming one means
     * changing all three places together. TYPE_VOICE and TYPE_VIDEO are the only callType values
     * this class defines.
     */
    companion object {
        /** 通话页面路由标识 */
        const val ROUTE = "main/site/msg/call/call_screen"

        /** 通话类型参数名 */
        const val PARAMS_CALL_TYPE = "call_type"

        /** 对端用户ID参数名 */
        const val PARAMS_PEER_ID = "peer_id"

        /** 呼叫者名称参数名 */
        const val PARAMS_CALLER_NAME = "caller_name"

        /** 呼叫者头像参数名 */
        const val PARAMS_CALLER_AVATAR = "caller_avatar"

        /** 是否主动呼出参数名 */
        const val PARAMS_IS_OUTGOING = "is_outgoing"

        /** 频道名称参数名 */
        const val PARAMS_CHANNEL_NAME = "channel_name"

        /** 通话类型：语音 */
        const val TYPE_VOICE = 0

        /** 通话类型：视频 */
        const val TYPE_VIDEO = 1
    }

    /**
     * 通话页面参数
     * @param callType 通话类型：0 = 语音，1 = 视频
     * @param peerId 对端用户ID
     * @param callerName 呼叫者名称
     * @param callerAvatar 呼叫者头像URL
     * @param isOutgoing 是否主动呼出
     * @param channelName 频道名称
     */
    data class Args(
        val callType: Int,
        val peerId: Long,
        val callerName: String,
        val callerAvatar: String,
        val isOutgoing: Boolean,
        val channelName: String = ""
    )

    /**
     * 导航参数定义
     */
    private val navArgs = listOf(
        navArgument(PARAMS_CALL_TYPE) { type = NavType.IntType; defaultValue = TYPE_VOICE },
        navArgument(PARAMS_PEER_ID) { type = NavType.LongType; defaultValue = 0L },
        navArgument(PARAMS_CALLER_NAME) { type = NavType.StringType; defaultValue = "" },
        navArgument(PARAMS_CALLER_AVATAR) { type = NavType.StringType; defaultValue = "" },
        navArgument(PARAMS_IS_OUTGOING) { type = NavType.BoolType; defaultValue = true },
        navArgument(PARAMS_CHANNEL_NAME) { type = NavType.StringType; defaultValue = "" }
    )

    /**
     * 从 Bundle 中解析通话参数
     * @param args 包含路由参数的 Bundle
     * @return 解析后的通话参数
     */
    override fun args(args: Bundle?): Args {
        // The elvis fallbacks apply only when the whole Bundle is null. With a Bundle present,
        // getInt, getLong and getBoolean return 0, 0L and false for an absent key, and getString
        // returns null, which the fallback turns into "".
        return Args(
            callType = args?.getInt(PARAMS_CALL_TYPE) ?: TYPE_VOICE,
            peerId = args?.getLong(PARAMS_PEER_ID) ?: 0L,
            callerName = args?.getString(PARAMS_CALLER_NAME) ?: "",
            callerAvatar = args?.getString(PARAMS_CALLER_AVATAR) ?: "",
            isOutgoing = args?.getBoolean(PARAMS_IS_OUTGOING) ?: true,
            channelName = args?.getString(PARAMS_CHANNEL_NAME) ?: ""
        )
    }

    /**
     * 获取路由标识
     * @return 路由标识字符串
     */
    override fun route(): String = ROUTE

    /**
     * 将路由与参数拼接
     * @param argsMap 要拼接的参数 Bundle
     * @return 完整的路由地址
     */
    override fun routeWithArgs(argsMap: Bundle): String {
        // argsMap is joined against navArgs, whose names are the PARAMS_ constants above.
        return jointNavArgs(route(), navArgs, argsMap)
    }

    /**
     * 获取路由参数规则
     * @return 路由参数规则字符串
     */
    override fun routeWithArgsRule(): String {
        // The rule lists exactly the names in navArgs, in list order, so a parameter left out of
        // navArgs is absent from the rule.
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    /**
     * 获取参数类型列表
     * @return 参数类型列表
     */
    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs
}
