/*
 * Describes a navigation destination that takes no arguments: every route-building method returns
 * the bare ROUTE string, and args returns a default Args whatever bundle it receives.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import com.im.yxt.router.IRoute

class ContractSignRoute : IRoute<ContractSignRoute.Args> {

    override fun route() = ROUTE

    private val navArgs: List<NamedNavArgument> = emptyList()
    /**
     * The bundle is ignored, so any values passed in never appear in the returned route.
     */
    override fun routeWithArgs(argsMap: Bundle): String {
        return route()
    }

    override fun routeWithArgsRule(): String {
        return route()
    }

    override fun routeWithArgsType(): List<NamedNavArgument> = navArgs

    override fun args(args: Bundle?): Args {return Args()}

    data class Args(val placeholder: Int = 0)

    companion object {
        const val ROUTE = "main/site/moments/signin/contract_sign_screen"
    }
}
