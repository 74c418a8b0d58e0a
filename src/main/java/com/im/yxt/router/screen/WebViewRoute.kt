/*
 * Defines the navigation route for the WebView screen, which takes one string argument, title. The
 * route string, argument pattern and argument types all come from the navArgs list, which is
 * passed to jointNavArgs and jointNavArgsRule. The args method reads the title back from a
 * navigation Bundle into the Args data class.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

/**
 * 路由 WebViewScreen
 */
class WebViewRoute : IRoute<WebViewRoute.Args> {

    /**
     *
     * WebView 页面的参数：
     *
     * @param title 标题
     */
    data class Args(
        val title: String,
    )

    override fun route(): String = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String =
        jointNavArgs(route(), navArgs, argsMap)

    override fun routeWithArgsRule(): String {
        val args = navArgs.map { it.name }
        return jointNavArgsRule(ROUTE, args)
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * A null bundle or a missing key gives an empty title, the same as the navArgument default
     * declared in navArgs.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            title = args?.getString(PARAMS_TITLE) ?: "",
        )
    }

    private val navArgs = listOf(
        navArgument(PARAMS_TITLE) { type = NavType.StringType; defaultValue = "" },
    )

    companion object {

        const val ROUTE = "main/site/web/web_view_screen"

        const val PARAMS_TITLE = "title"
    }
}
