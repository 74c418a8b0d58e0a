/*
 * Builds the route to the preview destination with one Int argument, type. routeWithArgs fills in
 * values from the caller's bundle, routeWithArgsRule and routeWithArgsType describe the pattern
 * and types, and args() reads the value back.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.im.yxt.router.IRoute
import com.im.yxt.router.jointNavArgs
import com.im.yxt.router.jointNavArgsRule

/**
 * 预览
 */
class PreviewScreenRoute : IRoute<PreviewScreenRoute.Args> {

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
        // Falls back to 0 when no bundle arrives; getInt also returns 0 for an absent key.
        return Args(
            type = args?.getInt(PARAMS_TYPE) ?: 0,
        )
    }

    private val navArgs = listOf(
        navArgument(PARAMS_TYPE) {
            type = NavType.IntType
            // Kept an Int literal so it matches NavType.IntType and the 0 fallback in args().
            defaultValue = 0
        }
    )


    data class Args(
        val type: Int
    )

    companion object {
        const val ROUTE = "main/site/msg/preview"
        const val PARAMS_TYPE = "type"
    }
}
