/*
 * Turns a picked image Uri into an upload event tagged MediaType.IMAGE, then sets showPicker to
 * false so the picker closes after the event is sent.
 */
package com.im.yxt.ui.screen.message.group.fileshare

import android.net.Uri

import androidx.compose.runtime.MutableState

import unnamed.MediaType

/**
 * 选中图片后发送上传事件并关闭选择器。
 */
private class ImagePickedHandler(
    private val onEvent: (FileShareContract.Event) -> Unit,
    private val showPicker: MutableState<Boolean>,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onEvent(FileShareContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.IMAGE))
        showPicker.value = false
    }
}
