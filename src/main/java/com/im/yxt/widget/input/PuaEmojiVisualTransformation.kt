/*
 * Displays every character in puaCharSet as a block placeholder while the stored text stays
 * unchanged. Each character is replaced one for one, so lengths match and Identity offsets stay
 * aligned.
 */
package com.im.yxt.widget.input

import androidx.annotation.Keep
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * PUA表情视觉转换
 * - 仅 UI 显示时替换
 */

@Keep
class PuaEmojiVisualTransformation(
  private val puaCharSet: Set<Char>
) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {

    val transformed = buildString {
      text.forEach { c ->
        if (c in puaCharSet) {
          append('█') // 占位符
        } else {
          append(c)
        }
      }
    }

    // The new AnnotatedString is built from a plain string, so spans of the input are not carried
    // over.
    return TransformedText(
      AnnotatedString(transformed),
      OffsetMapping.Identity
    )
  }
}
