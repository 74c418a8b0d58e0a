/*
 * Supplies a DisposableEffect body that ignores its scope and returns a new DisposeResult on every
 * call.
 */
package com.im.yxt.ui.screen.message.collect

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import unnamed.DisposeResult

object DisposableEffectProvider : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = DisposeResult()
}
