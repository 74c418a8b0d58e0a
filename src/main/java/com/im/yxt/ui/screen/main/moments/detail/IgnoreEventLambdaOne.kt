package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Event handler that ignores every event. */
internal object IgnoreEventLambdaOne : Lambda<Unit>(1),
    Function1<ContractDetailContract.Event, Unit> {
  /**
   * Body is empty, so any event sent here is dropped without effect.
   */
  override fun invoke(p1: ContractDetailContract.Event) {
  }
}
