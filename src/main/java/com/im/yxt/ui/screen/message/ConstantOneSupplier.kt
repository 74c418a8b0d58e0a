/*
 * Supplies the fixed integer 1 every time it is invoked, taking no input.
 */
package com.im.yxt.ui.screen.message

internal object ConstantOneSupplier : () -> Int {
    override fun invoke(): Int = 1
}
