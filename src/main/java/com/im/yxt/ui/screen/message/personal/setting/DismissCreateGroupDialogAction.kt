/*
 * Callback that sends the dismiss create-group dialog event to the given sink on each call.
 */
package com.im.yxt.ui.screen.message.personal.setting

class DismissCreateGroupDialogAction(
  private val onEvent: (PersonalSettingContract.Event) -> Unit
) : () -> Unit {
  override fun invoke() {
    onEvent(PersonalSettingContract.Event.OnDismissDialogCreateGroup)
  }
}
