/*
 * Describes the password-change destination, which takes one Int type argument. Route, rule and
 * argument types all come from navArgs, and args rebuilds Args from the Bundle.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

class ModifyPwdRoute : IRoute<ModifyPwdRoute.Args> {
    companion object {
        const val ROUTE = "main/site/mine/setting/modify_pwd_screen"

        const val PARAMS_TYPE = "type"
    }

    data class Args(val type: Int)

    /**
     * The default of 0 is what the destination receives when the caller's route leaves type out.
     */
    private val navArgs = listOf(
        navArgument(PARAMS_TYPE) {
            type = NavType.IntType
            defaultValue = 0
        }
    )

    override fun route(): String = ROUTE

    override fun routeWithArgs(argsMap: Bundle): String =
        jointNavArgs(route(), navArgs, argsMap)

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    /**
     * getInt returns 0 for an absent key, so the ?: 0 only matters when the Bundle is null. Either
     * way, type falls back to 0.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0
        )
    }

    override fun routeWithArgsRule(): String =
        jointNavArgsRule(route(), navArgs.map { it.name })
}
