/*
 * Defines the scan screen's route with one integer "type" argument defaulting to 0. The shared
 * navArgs list builds the route pattern, the argument declarations and the Bundle-based route.
 * args() rebuilds Args from what the destination receives.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.NavArgFactory

class ScanScreenRoute : IRoute<ScanScreenRoute.Args> {
    companion object {
        const val ROUTE = "main/site/msg/qr/scan_screen"
        const val PARAMS_TYPE = "type"
    }

    data class Args(val type: Int)

    private val navArgs: List<NamedNavArgument> = listOf(
        NavArgFactory.create(builder = {
            type = NavType.IntType
            defaultValue = 0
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
     * Both a null Bundle and a missing "type" key produce type 0, matching the declared default.
     */
    override fun args(args: Bundle?): Args {
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0
        )
    }
}
