/*
 * Hides a dialog by writing false into the shared showDialog flag when invoked.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.MutableState

// 重置对话框显示状态的内部Action
class ResetFlagInnerAction(
    private val showDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        showDialog.value = false
    }
}
