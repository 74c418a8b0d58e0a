package com.im.yxt.ui.screen.message

/**
 * 零大小函数类：无操作
 */
object NoOpAction : () -> Unit {

    /**
     * Fits any () -> Unit parameter, and invoking it changes nothing.
     */
    override fun invoke() {
        // 空实现
    }
}
