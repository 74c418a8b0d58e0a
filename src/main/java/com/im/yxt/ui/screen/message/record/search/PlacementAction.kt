/*
 * Captures a tx, a list and a map, then on placement passes the scope and both collections to
 * tx.g.
 */
package com.im.yxt.ui.screen.message.record.search

import androidx.compose.ui.layout.Placeable

import unnamed.tx

class PlacementAction(
    private val statusLayout: tx,
    private val list: List<*>,
    private val map: Map<*, *>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        val map = this.map
        statusLayout.g(scope, list, map)
    }
}
