/*
 * Defines a navigation destination with a single Int argument named by PARAMS_FROM. It is declared
 * once in navArgs and shared by the route-building, pattern and type methods, so all three use the
 * same name.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class FileScreenRoute : IRoute<FileScreenRoute.Args> {

    override fun route() = ROUTE

    private val navArgs: List<NamedNavArgument> = listOf(
        navArgument(PARAMS_FROM) {
            type = NavType.IntType
            defaultValue = 0
        }
    )

    override fun routeWithArgs(argsMap: Bundle): String {
        return jointNavArgs(route(), navArgs, argsMap)
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(route(), navArgs.map { it.name })
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * A null bundle and a missing key both give from = 0, which matches the declared default.
     */
    override fun args(args: Bundle?) = Args(
        from = args?.getInt(PARAMS_FROM) ?: 0
    )

    data class Args(
        val from: Int
    )

    companion object {
        const val ROUTE = "main/site/msg/file"
        const val PARAMS_FROM = "from"
    }
}
