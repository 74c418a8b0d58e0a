/*
 * Zero-argument callback whose body is empty, so invoking it does nothing.
 */
package com.im.yxt.ui.screen.main.chat

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // 空块，无需逻辑
    }
}
