/*
 * Hands the local and remote renderers, null or not, to the model; with a null model nothing
 * happens.
 */
package com.im.yxt.ui.screen.message.call

import unnamed.VideoRenderer

private class VideoRenderersUpdater(
        private val model: CallViewModel?,
        private val localRenderer: VideoRenderer?,
        private val remoteRenderer: VideoRenderer?
    ) {
        fun invokeSuspend() {
            model?.updateVideoRenderers(
                localRenderer,
                remoteRenderer
            )
        }
    }
