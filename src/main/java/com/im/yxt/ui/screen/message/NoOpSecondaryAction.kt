/*
 * A second do-nothing callback for any () -> Unit parameter.
 */
package com.im.yxt.ui.screen.message

// 空回调Action
object NoOpSecondaryAction : Function0<Unit> {
    override fun invoke() {
        // 空实现
    }
}
