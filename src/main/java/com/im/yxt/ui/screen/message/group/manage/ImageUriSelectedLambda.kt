/*
 * Turns a selected image Uri into an UpdateImageVoiceVideoFile event tagged MediaType.IMAGE and
 * sends it to onEvent.
 */
package com.im.yxt.ui.screen.message.group.manage

import android.net.Uri
import unnamed.MediaType

internal class ImageUriSelectedLambda(
    private val onEvent: (ManageContract.Event) -> Unit
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onEvent(ManageContract.Event.UpdateImageVoiceVideoFile(uri, MediaType.IMAGE))
    }
}
