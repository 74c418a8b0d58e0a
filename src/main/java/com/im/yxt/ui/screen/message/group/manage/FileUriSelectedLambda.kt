/*
 * Turns a picked Uri into an UpdateImageVoiceVideoFile event tagged MediaType.FILE and sends it to
 * onEvent.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.net.Uri
import unnamed.MediaType

internal class FileUriSelectedLambda(
    private val onEvent: (ManageContract.Event) -> Unit
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onEvent(ManageContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.FILE))
    }
}
