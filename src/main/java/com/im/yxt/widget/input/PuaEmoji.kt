package com.im.yxt.widget.input

import androidx.annotation.Keep

/**
 * 自定义PUA表情数据类
 * PUA范围: 0xE000–0xF8FF
 */

@Keep
data class PuaEmoji(
  val char: Char,     // PUA字符
  val resId: Int,      // 资源ID
  val name: String    // 表情名称
)
