/*
 * Composable content that only calls showPipVideoSurface with the captured model.
 */
package com.im.yxt.ui.screen.message.call

import androidx.compose.runtime.Composable

private class VideoCallContentLambda(private val model: CallViewModel) : @Composable () -> Unit {
        @Composable
        override fun invoke() {
            showPipVideoSurface(model)
            }
        }
