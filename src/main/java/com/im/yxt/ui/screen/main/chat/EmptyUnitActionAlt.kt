/*
 * Zero-argument callback with an empty body; invoking it changes nothing.
 */
package com.im.yxt.ui.screen.main.chat

object EmptyUnitActionAlt : () -> Unit {
    override fun invoke() {
        // 空操作
    }
}
