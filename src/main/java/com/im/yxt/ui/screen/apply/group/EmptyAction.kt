package com.im.yxt.ui.screen.apply.group

// 单例空 Lambda，用作空操作回调
/**
 * 创建 Kotlin 空操作的 () -> Unit 实例。
 */
class EmptyAction : () -> Unit {
    override fun invoke() {
    }

    /**
     * Shared instance; reuse it rather than creating a new no-op.
     */
    companion object {
        val instance = EmptyAction()
    }
}
