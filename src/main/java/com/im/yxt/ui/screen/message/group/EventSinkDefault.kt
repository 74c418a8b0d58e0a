/*
 * Event handler whose invoke ignores every group setting event it receives.
 */
package com.im.yxt.ui.screen.message.group

/**
 * 空事件处理器
 */
object EventSinkDefault : (GroupSettingContract.Event) -> Unit {
    override fun invoke(it: GroupSettingContract.Event) {
    }
}
