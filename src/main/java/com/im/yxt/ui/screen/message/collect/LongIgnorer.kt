/*
 * Handler for Long values that ignores its argument entirely.
 */
package com.im.yxt.ui.screen.message.collect

object LongIgnorer : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
