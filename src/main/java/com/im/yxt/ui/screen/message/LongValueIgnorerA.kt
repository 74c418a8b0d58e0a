/*
 * Takes a number, converts it to Long and discards the result, with no other effect.
 */
package com.im.yxt.ui.screen.message

internal object LongValueIgnorerA : (Number) -> Unit {
    override fun invoke(value: Number) {
        value.toLong()
    }
}
