/*
 * Acts as a suspend function object that captures the view for the QR image with shareQrImage,
 * then hands the resulting Uri to a QrSaveUriCallback built from the stored scope, state and
 * context.
 */
package com.im.yxt.ui.screen.message.qr

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class QrSaveToGalleryCoroutine(
    private val context: Context,
    private val view: View,
    private val rectState: MutableState<Rect?>,
    private val scope: CoroutineScope,
    private val state: QRContract.State
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // rectState is read when the coroutine runs, not at construction, so the latest capture
        // rectangle is used; it may be null.
        shareQrImage(
            context = context,
            view = view,
            captureRect = rectState.value,
            onEvent = QrSaveUriCallback(scope, state, context)
        )
    }
}
