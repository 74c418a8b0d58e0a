package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Event handler that ignores every event. */
internal object IgnoreEventLambdaFour : Lambda<Unit>(1),
    Function1<ContractDetailContract.Event, Unit> {
  /**
   * Events passed in are ignored; the call returns at once.
   */
  override fun invoke(p1: ContractDetailContract.Event) {
  }
}
