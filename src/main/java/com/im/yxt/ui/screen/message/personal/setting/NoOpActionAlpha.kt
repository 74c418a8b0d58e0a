/*
 * Shared singleton callback that does nothing when invoked and returns Unit.
 */
package com.im.yxt.ui.screen.message.personal.setting

object NoOpActionAlpha : () -> Unit {
  override fun invoke() = Unit
}
