/*
 * Wraps a contentListIn call as a composable function object, holding the screen state and event
 * callback it forwards unchanged on each invocation.
 */
package com.im.yxt.ui.screen.apply.group

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * 创建 @Composable (Composer, Int) -> Unit 实例以渲染内容区域。
 */
class ContentListContentLambda(
    private val state: GroupListContract.State,
    private val onEvent: (GroupListContract.Event) -> Unit
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        contentListIn(state = state, onEvent = onEvent)
    }
}
