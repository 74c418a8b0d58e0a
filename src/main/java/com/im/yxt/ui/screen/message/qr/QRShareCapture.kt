/*
 * Reads the current rect from Compose state and passes it with the view to shareQrImage. The URI
 * handed back is wrapped in a ShareFriend event.
 */
package com.im.yxt.ui.screen.message.qr

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue

suspend fun QRShareCapture(
    context: Context,
    view: View,
    rectState: MutableState<Rect>,
    onEvent: (QRContract.Event) -> Unit
) {
    val rect by rectState
    shareQrImage(context, view, rect) {
        onEvent(QRContract.Event.ShareFriend(it))
    }
}
