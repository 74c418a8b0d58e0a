/*
 * Turns a plain no-argument callback into one OnDismissValidTime event sent through onEvent.
 */
package com.im.yxt.ui.screen.main.moments.setting

/**
 * 隐藏有效时间弹窗操作
 */
class DismissValidTimeAction(
    private val onEvent: (ContractSettingContract.Event) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(ContractSettingContract.Event.OnDismissValidTime)
    }
}
