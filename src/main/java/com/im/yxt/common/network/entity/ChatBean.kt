package com.im.yxt.common.network.entity

import java.util.Locale

/**
 * True for null, empty, whitespace-only, or the literal text "null" in any case.
 */
private fun String?.isNullOrBlankSafe(): Boolean {
  val s = this?.trim()
  return s.isNullOrEmpty() || this?.trim().equals("null", ignoreCase = true)
}

/**
 * " a " gives "a"; "  NULL " and "" give null. Locale.ROOT keeps the comparison independent of the
 * device language.
 */
fun String?.norm(): String? =
    this?.trim()?.takeIf {
      it.isNotEmpty() && it.lowercase(Locale.ROOT) != "null"
    }
