/*
 * Wraps a composable lambda so it can be called as a composable object.
 */
package com.im.yxt.ui.screen.main.friend

import androidx.compose.runtime.Composable

private class ContentSlotContent(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        content()
    }
}
