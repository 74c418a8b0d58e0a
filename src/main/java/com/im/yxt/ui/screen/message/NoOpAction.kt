package com.im.yxt.ui.screen.message

// 空回调Action，用于提供默认的空实现
/**
 * 零大小函数类：无操作
 */
object NoOpAction : Function0<Unit> {
    /**
     * Does nothing. Use it where a callback is required but no response is wanted.
     * Fits any () -> Unit parameter, and invoking it changes nothing.
     */
    override fun invoke() {
        // 空实现
    }
}
