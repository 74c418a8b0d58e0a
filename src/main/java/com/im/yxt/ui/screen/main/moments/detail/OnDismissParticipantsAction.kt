package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Sends the event that closes the participants list. */
internal class OnDismissParticipantsAction(
  private val onEvent: (ContractDetailContract.Event) -> Unit
) : Lambda<Unit>(0), Function0<Unit> {
  override fun invoke() {
    // Sends OnDismissParticipants to the handler captured at construction, not to any later one.
    onEvent(ContractDetailContract.Event.OnDismissParticipants)
  }
}
