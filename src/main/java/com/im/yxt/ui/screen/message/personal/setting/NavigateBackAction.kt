/*
 * Back callback that first saves state through the passed controller, then pops the back stack of
 * the holder's current controller, which may differ.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.ui.screen.message.group.saveStateOnBack
import unnamed.NavHolder
import androidx.navigation.NavHostController

class NavigateBackAction(
  private val navController: NavHostController?
) : () -> Unit {
  override fun invoke() {
    navController.saveStateOnBack()
    // Safe call: if the holder reports no current controller, nothing is popped.
    NavHolder.current()?.popBackStack()
  }
}
