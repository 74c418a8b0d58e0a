/*
 * Zero-argument action that sends OnShowDialogContractPersonNum to the supplied event handler on
 * each call.
 */
package com.im.yxt.ui.screen.main.moments.setting

class ShowContractPersonNumDialogAction(private val onEvent: (ContractSettingContract.Event) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(ContractSettingContract.Event.OnShowDialogContractPersonNum)
    }

}
