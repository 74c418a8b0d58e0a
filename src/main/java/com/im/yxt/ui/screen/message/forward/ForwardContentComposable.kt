/*
 * Holds a state and event callback so ForwardContentColumn can be drawn later through a plain
 * composable invoke call.
 */
package com.im.yxt.ui.screen.message.forward

import androidx.compose.runtime.Composable

/**
 * 转发内容列表中的内容项
 */
internal class ForwardContentComposable(
    private val state: ForwardContract.State,
    private val onEvent: (ForwardContract.Event) -> Unit
) {
    @Composable
    operator fun invoke() {
        ForwardContentColumn(state, onEvent)
    }
}
