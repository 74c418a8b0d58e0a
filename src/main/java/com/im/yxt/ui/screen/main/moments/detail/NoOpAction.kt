package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Action that does nothing. */
internal object NoOpAction : Lambda<Unit>(0), Function0<Unit> {
  /**
   * Calling this has no side effect; use it where a callback is required.
   */
  override fun invoke() {
  }
}
