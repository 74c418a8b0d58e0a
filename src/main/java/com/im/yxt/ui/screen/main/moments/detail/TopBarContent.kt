/*
 * Supplies the detail screen's top bar: an app bar with a fixed title and a back button whose
 * press becomes an OnBackClick event, plus the shared right-side actions slot.
 */
package com.im.yxt.ui.screen.main.moments.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda
import unnamed.KNavTitleCustomAppBar
import unnamed.TopBarSlots

/** Top bar slot of the contract detail screen. */
internal class TopBarContent(
  private val onEvent: (ContractDetailContract.Event) -> Unit
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(p1: Composer, p2: Int) {
    // Keyed on onEvent, so recomposition reuses the same back handler.
    val onBack = remember(onEvent) {
      { onEvent(ContractDetailContract.Event.OnBackClick) }
    }
    KNavTitleCustomAppBar(title = "话题详情", showBackButton = true, onBackClick = onBack,
        content = TopBarSlots.rightActionsContent)
  }
}
