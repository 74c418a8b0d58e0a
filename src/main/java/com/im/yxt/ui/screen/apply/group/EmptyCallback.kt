/*
 * A stateless no-argument callback that does nothing when invoked, exposed as one shared instance.
 */
package com.im.yxt.ui.screen.apply.group

/**
 * 创建 () -> Unit 的空实现回调实例。
 */
class EmptyCallback : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = EmptyCallback()
    }
}
