/*
 * A stateless no-argument callback that does nothing when invoked, offered as one shared instance.
 */
package com.im.yxt.ui.screen.apply.group

/**
 * 创建 () -> Unit 的空实现实例。
 */
class NoOpLambda : () -> Unit {
    override fun invoke() {
    }

    companion object {
        val instance = NoOpLambda()
    }
}
