/*
 * Supplies a reusable ConstraintLayout constraint block that pins a child's four edges to the
 * parent's matching edges.
 */
package com.im.yxt.ui.screen.apply.group

import androidx.constraintlayout.compose.ConstrainScope

/**
 * 创建约束 ConstrainScope.() -> Unit 实例，将四边连接到父布局的对应边。
 */
class ConstrainToParentEdges : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        /**
         * Stateless, so this one shared instance serves all callers.
         */
        val instance = ConstrainToParentEdges()
    }
}
