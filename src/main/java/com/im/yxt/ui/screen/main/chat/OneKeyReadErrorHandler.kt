/*
 * Holds a failure and, when invoked, logs it through Logger2.error.
 */
package com.im.yxt.ui.screen.main.chat

import unnamed.Logger2

class OneKeyReadErrorHandler(private val failure: Throwable) {
    operator fun invoke() {
        Logger2.error("一键已读失败： $failure")
    }
}
