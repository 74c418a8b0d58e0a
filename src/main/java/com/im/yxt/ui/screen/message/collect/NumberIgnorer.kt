/*
 * Accepts any Long, including zero or negative values, and does nothing with it.
 */
package com.im.yxt.ui.screen.message.collect

object NumberIgnorer : (Long) -> Unit {
    override fun invoke(value: Long) = Unit
}
