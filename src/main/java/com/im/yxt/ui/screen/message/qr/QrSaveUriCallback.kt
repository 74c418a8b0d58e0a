/*
 * Receives the Uri of a captured QR image and starts saveQrCoroutine for it in the given scope.
 */
package com.im.yxt.ui.screen.message.qr

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.saveQrCoroutine

internal class QrSaveUriCallback(
    private val scope: CoroutineScope,
    private val state: QRContract.State,
    private val context: Context
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        // launch returns at once, so invoke does not wait for the save to finish.
        scope.launch { saveQrCoroutine(context, uri) }
    }
}
