/*
 * Describes the contract setting destination. It declares an Int argument, type, defaulting to 0
 * in navArgs and exposes it through routeWithArgsType, while routeWithArgs and routeWithArgsRule
 * both return the bare ROUTE.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

class ContractSettingRoute : IRoute<ContractSettingRoute.Args> {
    companion object {
        const val ROUTE = "main/site/moments/setting/contract_setting_screen"
        const val PARAMS_TYPE = "type"
    }

    private val navArgs = listOf(
        navArgument(PARAMS_TYPE) {
            type = NavType.IntType
            defaultValue = 0
        }
    )

    /**
     * argsMap is never read, so the same string comes back whatever the bundle holds.
     */
    override fun routeWithArgs(argsMap: Bundle): String {
        return route()
    }

    override fun args(args: Bundle?) = Args(
        args?.getInt(PARAMS_TYPE) ?: 0
    )

    override fun route() = ROUTE

    override fun routeWithArgsRule(): String {
        return ROUTE
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    data class Args(
        val type: Int = 0,
    )
}
