package com.im.yxt.ui.screen.main.moments.detail

import kotlin.jvm.internal.Lambda

/** Turns a topic into a tag by prefixing it with '#'. */
internal object PrependHashLambdaTwo : Lambda<String>(1), Function1<String, String> {
  /**
   * A topic already starting with '#' gets another, e.g. "#a" becomes "##a".
   */
  override fun invoke(p1: String) = "#$p1"
}
