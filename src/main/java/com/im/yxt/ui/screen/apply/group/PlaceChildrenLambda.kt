/*
 * Wraps a placement step as a function object that defers to StatusLayout.place with the children
 * and their placeables.
 */
package com.im.yxt.ui.screen.apply.group

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import unnamed.StatusLayout

/**
 * 创建 Placeable.PlacementScope.() -> Unit 实例。
 */
class PlaceChildrenLambda(
    private val layout: StatusLayout,
    private val children: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // The scope comes from the current layout pass, while children and map are the ones
        // captured at construction.
        layout.place(scope, children, map)
    }
}
