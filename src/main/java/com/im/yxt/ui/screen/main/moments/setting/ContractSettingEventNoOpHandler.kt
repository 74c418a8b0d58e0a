/*
 * Accepts every contract-setting event and ignores it, doing nothing.
 */
package com.im.yxt.ui.screen.main.moments.setting

object ContractSettingEventNoOpHandler : (ContractSettingContract.Event) -> Unit {
    override fun invoke(event: ContractSettingContract.Event) {
    }
}
