package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Event handler that ignores every event. */
internal object IgnoreEventLambdaTwo : Lambda<Unit>(1),
    Function1<ContractDetailContract.Event, Unit> {
  /**
   * Every event is accepted and discarded; nothing is forwarded or recorded.
   */
  override fun invoke(p1: ContractDetailContract.Event) {
  }
}
