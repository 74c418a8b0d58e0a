/*
 * Keeps a process-wide dark-mode flag by reading and writing it through KRRes.getIsDark and
 * KRRes.setIsDark, and offers thin Context lookups for colors, dimensions and strings. Every init
 * and initFromSystem overload ends in init(isDark, log). Its first call always writes the flag and
 * sets inited. Later calls write only when the value differs. setDark also writes only on change,
 * and toggleDark always writes.
 */
package com.calnovo.resource

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResManager {
  private const val TAG = "ResManager"
  
  /**
   * Set by the first init call; from then on init behaves like setDark.
   */
  @Volatile
  private var inited = false
  
  /** 默认初始化：不依赖 Context */
  fun init() {
    init(isDark = false, log = true)
  }
  
  /**
   * 根据系统夜间模式初始化主题。
   */
  fun initFromSystem(context: Context) {
    initFromSystem(context, log = true)
  }
  
  fun init(isDark: Boolean) {
    init(isDark = isDark, log = true)
  }
  
  fun init(isDark: Boolean = false, log: Boolean = true) {
    if (!inited) {
      KRRes.setIsDark(isDark)
      inited = true
    } else {
      if (KRRes.getIsDark() != isDark) {
        KRRes.setIsDark(isDark)
      }
    }
  }
  
  fun initFromSystem(context: Context, log: Boolean = true) {
    val system = context.resources.configuration.uiMode
    // Only the night bits of uiMode count, so NIGHT_YES gives true, and NIGHT_NO or
    // NIGHT_UNDEFINED give false.
    val isDark = (system and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    init(isDark = isDark, log = log)
  }
  
  fun color(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
  
  /** dimen -> px */
  fun dimenPx(context: Context, @DimenRes resId: Int): Float =
    context.resources.getDimension(resId)
  
  /** 当前是否夜间模式 */
  fun isDark(): Boolean {
    return KRRes.getIsDark()
  }
  
  /** 设置夜间模式（只会在变化时生效） */
  fun setDark(isDark: Boolean) {
    if (KRRes.getIsDark() != isDark) {
      KRRes.setIsDark(isDark)
    }
  }
  
  /** string -> String */
  fun string(context: Context, @StringRes resId: Int): String {
    return context.getString(resId)
  }
  
  /**
   * Flips the current flag without a change check and returns the value written, so false becomes
   * true.
   */
  fun toggleDark(): Boolean {
    val newValue = !KRRes.getIsDark()
    KRRes.setIsDark(newValue)
    return newValue
  }
}
