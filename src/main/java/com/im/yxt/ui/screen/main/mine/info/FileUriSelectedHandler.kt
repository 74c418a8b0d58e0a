/*
 * Forwards a selected file URI to the event callback as an UpdateImageVoiceVideoFile event tagged
 * MediaType.FILE.
 */
package com.im.yxt.ui.screen.main.mine.info

import android.net.Uri
import kotlin.jvm.internal.Lambda
import unnamed.MediaType

class FileUriSelectedHandler(
    private val onEvent: (MyUserInfoContract.Event) -> Unit
) : Lambda<Unit>(
    1
), Function1<Uri, Unit> {
    override fun invoke(p1: Uri) {
        onEvent(MyUserInfoContract.Event.UpdateImageVoiceVideoFile(p1, MediaType.FILE))
    }
}
