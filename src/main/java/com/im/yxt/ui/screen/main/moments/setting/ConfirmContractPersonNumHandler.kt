/*
 * Adapts an Int callback so each call forwards the number unchanged as an
 * OnConfirmContractPersonNum event to onEvent.
 */
package com.im.yxt.ui.screen.main.moments.setting

internal class ConfirmContractPersonNumHandler(
    private val onEvent: (ContractSettingContract.Event) -> Unit,
) : (Int) -> Unit {

    override fun invoke(personNum: Int) {
        onEvent(ContractSettingContract.Event.OnConfirmContractPersonNum(personNum))
    }
}
