/*
 * Event sink that drops every event it receives, doing nothing.
 */
package com.im.yxt.ui.screen.message.personal.setting

object IgnoreEventHandler : (PersonalSettingContract.Event) -> Unit {
  override fun invoke(event: PersonalSettingContract.Event) = Unit
}
