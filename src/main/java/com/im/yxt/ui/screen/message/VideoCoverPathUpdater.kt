/*
 * Publishes a saved cover image's absolute path: it stores the path in the shared Compose state,
 * then passes the message and path to the optional callback.
 */
package com.im.yxt.ui.screen.message

import androidx.compose.runtime.MutableState
import com.im.yxt.common.network.entity.MessageBean
import java.io.File

internal class VideoCoverPathUpdater(
    private val coverFile: File,
    private val onPathReady: ((MessageBean, String) -> Unit)?,
    private val bean: MessageBean,
    private val state: MutableState<String?>,
) {

    fun update() {
        state.value = coverFile.absolutePath
        onPathReady?.invoke(bean, coverFile.absolutePath)
    }
}
