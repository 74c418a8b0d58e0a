/*
 * Forwards a group name and description to the event sink as one confirmation event.
 */
package com.im.yxt.ui.screen.message.personal.setting

class ConfirmCreateGroupAction(
  private val onEvent: (PersonalSettingContract.Event) -> Unit
) : (String, String) -> Unit {
  override fun invoke(name: String, desc: String) {
    onEvent(PersonalSettingContract.Event.OnConfirmCreateGroup(name, desc))
  }
}
