package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Turns a topic into a tag by prefixing it with '#'. */
internal object PrependHashLambdaOne : Lambda<String>(1), Function1<String, String> {
  /**
   * An empty topic gives just "#"; the text is not trimmed or checked.
   */
  override fun invoke(p1: String) = "#$p1"
}
