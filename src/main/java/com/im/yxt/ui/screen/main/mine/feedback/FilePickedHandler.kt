/*
 * Turns a picked file Uri into an UpdateImageVoiceVideoFile event tagged MediaType.FILE and
 * forwards it to onEvent.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import android.net.Uri
import unnamed.MediaType

class FilePickedHandler(private val onEvent: (FeedbackContract2.Event) -> Unit) : (Uri) -> Unit {
    override fun invoke(p1: Uri) {
        onEvent(FeedbackContract2.Event.UpdateImageVoiceVideoFile(p1, MediaType.FILE))
    }
}
