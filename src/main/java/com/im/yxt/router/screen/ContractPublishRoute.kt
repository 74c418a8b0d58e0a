/*
 * Describes the contract publish destination, which carries no arguments. Both route methods
 * return ROUTE unchanged, routeWithArgs ignores argsMap, and routeWithArgsType exposes an empty
 * list.
 */
package com.im.yxt.router.screen

import android.os.Bundle
import com.im.yxt.router.IRoute
import androidx.navigation.NamedNavArgument

class ContractPublishRoute : IRoute<ContractPublishRoute.Args> {
    companion object {
        const val ROUTE = "main/site/moments/publish/contract_publish_screen"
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
     * The defaulted placeholder lets args return Args() without reading the bundle.
     */
    data class Args(
        val placeholder: Int = 0,
    )
}
