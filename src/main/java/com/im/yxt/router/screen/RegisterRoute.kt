/*
 * Defines the register screen's route with a single integer "type" argument. navArgs is shared by
 * the pattern, the argument declarations and the Bundle-based route string. args() turns the
 * received Bundle back into Args.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.NavArgFactory

class RegisterRoute : IRoute<RegisterRoute.Args> {
    companion object {
        const val ROUTE = "main/site/login/register/register_screen"
        const val PARAMS_TYPE = "type"
    }

    data class Args(val type: Int)

    /**
     * Only one entry, so the route pattern passed to jointNavArgsRule carries just the "type"
     * name.
     */
    private val navArgs: List<NamedNavArgument> = listOf(
        NavArgFactory.create(builder = {
            type = NavType.IntType
            defaultValue = 0L
        }, PARAMS_TYPE)
    )

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    override fun route(): String {
        return ROUTE
    }

    override fun routeWithArgsRule(): String {
        return jointNavArgsRule(ROUTE, navArgs.map { it.name })
    }

    override fun routeWithArgs(argsMap: Bundle): String {
       return jointNavArgs(ROUTE, navArgs, argsMap)
    }

    /**
     * A null Bundle gives type 0, and so does a Bundle without the key, because getInt returns 0
     * when the key is missing.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0)
    }
}
