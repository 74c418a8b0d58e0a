/*
 * Factory returning a new Compose MutableState<Boolean> that starts at false on each call.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
