/*
 * Turns a picked file Uri into an upload event tagged MediaType.FILE, then clears the shared
 * showPicker flag so that readers of it recompose with the picker hidden.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri

import androidx.compose.runtime.MutableState

import unnamed.MediaType

/**
 * 选中文件后发送上传事件并关闭选择器。
 */
private class FilePickedHandler(
    private val onEvent: (FileShareContract.Event) -> Unit,
    private val showPicker: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onEvent(FileShareContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.FILE))
        showPicker.value = false
    }
}
