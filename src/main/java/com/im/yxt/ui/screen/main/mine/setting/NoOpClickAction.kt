/*
 * Ignores every event it receives; the preview passes it as onEvent.
 */
package com.im.yxt.ui.screen.main.mine.setting

/**
 * 页面事件 无操作
 */
object NoOpClickAction : (SettingContract.Event) -> Unit {
    override fun invoke(event: SettingContract.Event) {

    }
}
