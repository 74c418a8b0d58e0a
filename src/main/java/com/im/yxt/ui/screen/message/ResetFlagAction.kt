/*
 * Hides a dialog by setting the shared showDialog flag to false when invoked.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.MutableState

// 重置对话框显示状态的Action
class ResetFlagAction(
    private val showDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
