/*
 * Adapts a no-argument callback so each call sends OnDismissContractPersonNum to onEvent.
 */
package com.im.yxt.ui.screen.main.moments.setting

internal class DismissContractPersonNumHandler(
    private val onEvent: (ContractSettingContract.Event) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(ContractSettingContract.Event.OnDismissContractPersonNum)
    }
}
