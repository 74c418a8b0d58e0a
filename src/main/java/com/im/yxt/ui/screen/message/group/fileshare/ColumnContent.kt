/*
 * Wraps the screen content in a Column, passing the shared state, event callback and effect flow
 * unchanged to invokeScreenContent.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import kotlinx.coroutines.flow.Flow

/**
 * `FileShareScreen` 主体：在纵向布局中显示页面内容。
 */
private class ColumnContent(
    private val state: FileShareContract.State,
    private val onEvent: (FileShareContract.Event) -> Unit,
    private val effects: Flow<FileShareContract.Effect>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Top arrangement and Start alignment stack the content from the top-left corner; the
        // Column only lays out and holds no state of its own.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            invokeScreenContent(state, onEvent, effects)
        }
    }
}
