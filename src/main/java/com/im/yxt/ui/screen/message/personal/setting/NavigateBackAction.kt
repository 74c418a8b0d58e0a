package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.ui.screen.message.group.saveStateOnBack
import unnamed.NavHolder
import unnamed.NavStateHolder

class NavigateBackAction(
  private val navController: NavStateHolder?
) : () -> Unit {
  override fun invoke() {
    navController.saveStateOnBack()
    // If there is no current holder, only the state save above runs.
    NavHolder.current()?.popBackStack()
  }
}
