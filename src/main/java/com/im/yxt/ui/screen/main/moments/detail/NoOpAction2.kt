package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Action that does nothing. */
internal object NoOpAction2 : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Empty body, so invoking it any number of times does nothing.
   */
  override fun invoke() {
  }
}
