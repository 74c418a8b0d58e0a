/*
 * Draws the contract detail screen as one vertically scrolling column built from the current
 * state: header, content area and participants row, then a divider and the bottom bar. User
 * actions leave only through the onEvent callback. That callback is passed straight to the child
 * sections or wrapped in a remembered lambda that sends a fixed event.
 */
package com.im.yxt.ui.screen.main.moments.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.im.yxt.ui.screen.message.file.EDivider
import kotlin.jvm.internal.Lambda

/** Scrollable body of the contract detail screen. */
internal class ScreenBodyContent(
  private val onEvent: (ContractDetailContract.Event) -> Unit,
  private val state: ContractDetailContract.State
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(p1: Composer, p2: Int) {
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = 0.dp).verticalScroll(
        rememberScrollState()), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
      showHeader(state.detail)
      val detail = state.detail
      showContentArea(detail, onEvent)
      // remember keyed on onEvent keeps the same lambda across recompositions, so the participants
      // row gets a stable callback that is rebuilt only when onEvent changes.
      showParticipants(detail.participants, detail.userCount, state.isJoined, remember(onEvent) {
        {
          onEvent(ContractDetailContract.Event.OnShowParticipants)
        }
      })
      Spacer(Modifier.weight(1f))
      EDivider()
      showBottomBar(detail, state.isJoined, state.isLiked, state.isLoading, onEvent)
    }
  }
}
