/*
 * Defines the route for choosing group members: a fixed route string, three typed arguments that
 * default to zero, and a parser that turns a Bundle back into Args. One navArgs list feeds the
 * built route, its rule pattern and the declared types, which keeps them in step.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class ChooseMemScreenRoute : IRoute<ChooseMemScreenRoute.Args> {

    companion object {
        const val ROUTE = "main/site/msg/group/choose_group_member_screen"
        const val PARAMS_GROUP_ID = "group_id"
        const val PARAMS_TYPE = "type"
        const val PARAMS_CHOOSE_MODE = "choose_mode"
    }

    /**
     * 选择群成员页面参数
     * @param groupId 群ID
     * @param type 选择目的
     * @param chooseMode 群成员选择模式
     */
    data class Args(val groupId: Long, val type: Int, val chooseMode: Int)

    /**
     * The list order is the order of names given to jointNavArgsRule.
     */
    private val navArgs = listOf(
        navArgument(PARAMS_GROUP_ID) {type = NavType.LongType; defaultValue = 0L},
        navArgument(PARAMS_TYPE) {type = NavType.IntType; defaultValue = 0},
        navArgument(PARAMS_CHOOSE_MODE) {type = NavType.IntType; defaultValue = 0}
    )

    override fun args(args: Bundle?): Args {
        // Arguments are positional, matching groupId, type, chooseMode; a null Bundle or an absent
        // key both give 0, as Bundle getLong and getInt return 0 for missing keys.
        return Args(
            args?.getLong(PARAMS_GROUP_ID) ?: 0L,
            args?.getInt(PARAMS_TYPE) ?: 0,
            args?.getInt(PARAMS_CHOOSE_MODE) ?: 0
        )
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
}
