/*
 * Sends an upload event for a picked video Uri tagged MediaType.VIDEO. It then clears showPicker,
 * so the event is emitted before the picker flag changes.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri

import androidx.compose.runtime.MutableState

import unnamed.MediaType

private class VideoPickedHandler(
    private val onEvent: (FileShareContract.Event) -> Unit,
    private val showPicker: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onEvent(FileShareContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.VIDEO))
        showPicker.value = false
    }
}
