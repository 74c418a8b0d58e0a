/*
 * An event callback that discards every GroupListContract.Event it receives; it holds no state, so
 * one shared instance is exposed.
 */
package com.im.yxt.ui.screen.apply.group

/**
 * 创建 (Event) -> Unit 空实现以忽略事件。
 */
class IgnoreEventLambda : (GroupListContract.Event) -> Unit {
    override fun invoke(it: GroupListContract.Event) {
    }

    companion object {
        val instance = IgnoreEventLambda()
    }
}
