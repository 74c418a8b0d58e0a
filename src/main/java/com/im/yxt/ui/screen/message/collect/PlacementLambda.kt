/*
 * Placement callback that passes the placement scope, along with the stored items list and map, to
 * layout.g unchanged.
 */
package com.im.yxt.ui.screen.message.collect

import androidx.compose.ui.layout.Placeable
import unnamed.tx

class PlacementLambda(
    private val layout: tx,
    private val items: List<*>,
    private val map: Map<*, *>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        layout.g(scope, items, map)
    }
}
