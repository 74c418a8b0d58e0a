package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Event handler that ignores every event. */
internal object IgnoreEventLambdaThree : Lambda<Unit>(1),
    Function1<ContractDetailContract.Event, Unit> {
  /**
   * Empty body, so calling this with any event changes no state.
   */
  override fun invoke(p1: ContractDetailContract.Event) {
  }
}
