/*
 * Composable app bar for the chat settings screen, with a fixed title, an empty right slot, and a
 * back action built from the nullable controller.
 */
package com.im.yxt.ui.screen.message.personal.setting

import androidx.compose.runtime.Composable
import unnamed.KNavTitleCustomAppBar
import androidx.navigation.NavHostController

class AppBarContent(
  private val navController: NavHostController?
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    KNavTitleCustomAppBar(
      title = "聊天设置",
      onBack = NavigateBackAction(navController),
      rightContent = {}
    )
  }
}
