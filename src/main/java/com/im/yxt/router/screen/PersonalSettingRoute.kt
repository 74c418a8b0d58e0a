/*
 * Builds the route to personal_setting_screen, whose one Long argument travels under the key
 * chat_id but is exposed as Args.peerId. navArgs supplies names and types to the filled-in route
 * and to the pattern, and args() maps the bundle back.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

/**
 * 私聊设置
 */
class PersonalSettingRoute : IRoute<PersonalSettingRoute.Args> {

    override fun route() = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), this.navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(
            route = ROUTE,
            typeKeys = this.navArgs.map { it.name }
        )
    }

    override fun routeWithArgsType() = navArgs

    override fun args(args: Bundle?): Args {
        // Both a null bundle and a missing chat_id give peerId = 0, matching the declared default
        // of 0L.
        return Args(
            peerId = args?.getLong(PARAMS_CHAT_ID) ?: 0,
        )
    }

    /**
     * Initialised when the route object is created, so every method above sees the same list.
     */
    private val navArgs = listOf(
        navArgument(PARAMS_CHAT_ID) {
            type = NavType.LongType
            defaultValue = 0L
        }
    )

    data class Args(
        val peerId: Long
    )

    companion object {
        const val ROUTE = "main/site/msg/personal/personal_setting_screen"
        const val PARAMS_CHAT_ID = "chat_id"
    }
}
