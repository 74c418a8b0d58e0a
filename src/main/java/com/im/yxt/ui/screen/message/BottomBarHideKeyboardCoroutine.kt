/*
 * Hides the soft keyboard and clears focus when the bottom panel turns on, using caller-held state
 * to remember the previous visibility between effect runs.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

@Composable
fun BottomBarHideKeyboardCoroutine(
    isBottomPanelShow: Boolean,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    lastIsBottomPanelShow: MutableState<Boolean>
) {

    LaunchedEffect(isBottomPanelShow) {

        // Acts only on a hidden-to-shown change, so re-running with the panel already shown does
        // nothing.
        if (isBottomPanelShow && !lastIsBottomPanelShow.value) {
            keyboardController?.hide()
            focusManager.clearFocus()
        }
        lastIsBottomPanelShow.value = isBottomPanelShow
    }


}
