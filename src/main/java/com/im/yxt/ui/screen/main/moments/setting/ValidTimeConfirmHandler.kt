/*
 * Adapts an Int callback so each received validTime is forwarded unchanged to onEvent as an
 * OnConfirmValidTime event.
 */
package com.im.yxt.ui.screen.main.moments.setting

internal class ValidTimeConfirmHandler(
    private val onEvent: (ContractSettingContract.Event) -> Unit,
) : (Int) -> Unit {

    override fun invoke(validTime: Int) {
        onEvent(ContractSettingContract.Event.OnConfirmValidTime(validTime))
    }
}
