/*
 * Draws a single Text centred inside the caller's Box, using the given colour, a 16sp font size
 * and a 20sp line height.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * Composable：在 Box 中居中显示的文本
 */
@Composable
fun TextContentComposable(boxScope: BoxScope, text: String, color: Color) {
    // The BoxScope is passed in explicitly because align is available only inside that scope, so
    // it is reached through run.
    Text(
        text = text,
        modifier = boxScope.run { Modifier.align(Alignment.Center) },
        color = color,
        fontSize = 16.sp,
        lineHeight = 20.sp
    )
}
