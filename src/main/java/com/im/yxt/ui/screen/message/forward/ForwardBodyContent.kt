/*
 * Lays out the forward screen's body as a single top-aligned, start-aligned column. It passes
 * state, the event callback and the effect flow unchanged to screenContent.
 */
package com.im.yxt.ui.screen.message.forward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/**
 * 转发页面主体内容
 *
 * @param state 当前页面状态
 * @param onEvent 事件发送回调
 * @param effects 副作用流
 */
@Composable
fun ForwardBodyContent(
    state: ForwardContract.State,
    onEvent: (ForwardContract.Event) -> Unit,
    effects: Flow<ForwardContract.Effect>,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This composable does not collect effects itself; it only hands the flow on.
        screenContent(state, onEvent, effects)
    }
}
