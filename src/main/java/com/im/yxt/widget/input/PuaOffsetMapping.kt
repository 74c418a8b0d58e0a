/*
 * Passes offsets through unchanged, only clamping them into 0 to the target length, so 9 with
 * transformedLength 5 gives 5.
 */
package com.im.yxt.widget.input

import androidx.annotation.Keep
import androidx.compose.ui.text.input.OffsetMapping

/**
 * PUA → 显示用 offset 映射
 */

@Keep
class PuaOffsetMapping(
  private val originalLength: Int,
  private val transformedLength: Int
) : OffsetMapping {

  override fun originalToTransformed(offset: Int): Int {
    return offset.coerceIn(0, transformedLength)
  }

  override fun transformedToOriginal(offset: Int): Int {
    return offset.coerceIn(0, originalLength)
  }
}
