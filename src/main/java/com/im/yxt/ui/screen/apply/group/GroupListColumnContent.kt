/*
 * Composable function object that lays out the main screen content in a Column, passing the held
 * state, event callback and effect flow straight to screenContent.
 */
package com.im.yxt.ui.screen.apply.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import kotlinx.coroutines.flow.Flow

/**
 * 创建 @Composable (Composer, Int) -> Unit 实例以渲染主屏内容列。
 */
class GroupListColumnContent(
    private val state: GroupListContract.State,
    private val onEvent: (GroupListContract.Event) -> Unit,
    private val effects: Flow<GroupListContract.Effect>
) : @Composable (Composer, Int) -> Unit {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Top arrangement and Start alignment match Column's defaults, so children stack from the
        // top at the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            screenContent(state = state, onEvent = onEvent, effects = effects)
        }
    }
}
