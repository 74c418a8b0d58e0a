/*
 * Keeps the upgrade dialog's state and handles its only event, dismissal.
 */
package com.im.yxt.ui.dialog.update

import com.im.yxt.architecture.base.BaseViewModel
import unnamed.VersionUpdater

class UpgradeDialogViewModel :
    BaseViewModel<UpgradeDialogContract.Event, UpgradeDialogContract.State, UpgradeDialogContract.Effect>() {

    override fun setInitialState() = UpgradeDialogContract.State()

    override fun handleEvents(event: UpgradeDialogContract.Event) {
        when (event) {
            // Each of the three steps hides the dialog. The flag closes it, clearing newVersion
            // makes UpgradeDialog return early, and showDialog false keeps later versions hidden.
            UpgradeDialogContract.Event.DismissDialog -> {
                viewState.value.showUpgradeDialog.value = false
                VersionUpdater.newVersion.value = null
                setState { copy(showDialog = false) }
            }
        }
    }
}
