package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Event handler that ignores every event. */
internal object IgnoreEventLambdaFive : Lambda<Unit>(1),
    Function1<ContractDetailContract.Event, Unit> {
  /**
   * Nothing runs here, so any event handed in is silently dropped.
   */
  override fun invoke(p1: ContractDetailContract.Event) {
  }
}
