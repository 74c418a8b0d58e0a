/*
 * Describes the contract detail destination, which takes no arguments. Each route method returns
 * the bare ROUTE, routeWithArgsType returns an empty list, and args ignores its bundle.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import com.im.yxt.router.IRoute
import androidx.navigation.NamedNavArgument

class ContractDetailRoute : IRoute<ContractDetailRoute.Args> {
    companion object {
        const val ROUTE = "main/site/moments/detail/contract_detail_screen"
    }

    private val navArgs = listOf<NamedNavArgument>()

    override fun routeWithArgs(argsMap: Bundle) = route()

    override fun args(args: Bundle?) = Args()

    override fun route() = ROUTE

    override fun routeWithArgsRule(): String {
        return ROUTE
    }

    override fun routeWithArgsType(): List<NamedNavArgument> {
        return navArgs
    }

    /**
     * The only field is a defaulted placeholder, so Args() can be built with no input.
     */
    data class Args(
        val placeholder: Int = 0,
    )
}
