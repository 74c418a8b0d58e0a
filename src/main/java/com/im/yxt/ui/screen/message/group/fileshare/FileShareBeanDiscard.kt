/*
 * Supplies a FileShareBean callback that ignores its argument and returns with no side effects.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import com.im.yxt.common.network.entity.FileShareBean

/**
 * 无操作的 [FileShareBean] 回调。
 */
private object FileShareBeanDiscard : (FileShareBean) -> Unit {
    override fun invoke(p1: FileShareBean) {
        // no-op
    }
}
