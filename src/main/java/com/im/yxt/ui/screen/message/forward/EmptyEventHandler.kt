/*
 * Singleton event callback that accepts every forward event and drops it.
 */
package com.im.yxt.ui.screen.message.forward

/**
 * 空的事件处理器单例
 */
internal object EmptyEventHandler : (ForwardContract.Event) -> Unit {
    override fun invoke(event: ForwardContract.Event) {
        // 空实现，不处理任何事件
    }
}
