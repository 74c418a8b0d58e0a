/*
 * Defines the main screen destination, whose single Int argument selects which page the main
 * screen opens on. The argument list is shared by registration, the route pattern and route
 * building, and args turns the Bundle back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class MainScreenRoute : IRoute<MainScreenRoute.Args> {

    private val navArgs = listOf(
        navArgument(PARAMS_SHOW_INDEX) { type = NavType.IntType; defaultValue = 0 },
    )


    override fun args(args: Bundle?): Args {
        // A missing index gives 0, which is CHAT_LIST_SCREEN, the same page as the declared
        // default.
        val showPageIndex = args?.getInt(PARAMS_SHOW_INDEX) ?: 0
        return Args(showPageIndex)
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
        const val ROUTE = "main/site/main_screen"
        const val PARAMS_SHOW_INDEX = "showMainIndex"
        /**
         * Page indexes 0 to 3 for showPageIndex; args accepts any other Int as well, since it does
         * no range check.
         */
        const val CHAT_LIST_SCREEN = 0
        const val FRIENDS_SCREEN = 1
        const val CONTRACT_SCREEN = 2
        const val MINE_SCREEN = 3
    }

    data class Args(
        /**
         * 主页要显示的页面索引
         *
         * @see [CHAT_LIST_SCREEN]
         * @see [FRIENDS_SCREEN]
         * @see [CONTRACT_SCREEN]
         * @see [MINE_SCREEN]
         */
        val showPageIndex: Int,
    )

}
