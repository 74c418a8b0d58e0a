/*
 * Wraps a picked Uri as an OnMediaPicked event tagged MediaType.FILE and sends it to the handler.
 */
package com.im.yxt.ui.screen.main.moments.publish

import android.net.Uri
import unnamed.MediaType

class MediaPickedFileAction(private val onEvent: (PublishContract.Event) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        onEvent(PublishContract.Event.OnMediaPicked(uri, MediaType.FILE))
    }
}
