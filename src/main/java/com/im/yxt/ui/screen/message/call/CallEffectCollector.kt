/*
 * Reacts to one-shot call effects on the UI side. Back navigation goes through the app navigator.
 * A picture-in-picture request shrinks the given activity into a window whose shape depends on the
 * call type, read from a fixed state snapshot.
 */
package com.im.yxt.ui.screen.message.call

import android.app.Activity
import android.app.PictureInPictureParams
import android.util.Rational
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppNavigator
import unnamed.CallType

class CallEffectCollector(
    private val activity: Activity?,
    private val state: CallContract.State
) : FlowCollector<CallContract.Effect> {

    override suspend fun emit(value: CallContract.Effect) {
        when (value) {
            is CallContract.Effect.ShowToast -> { }
            is CallContract.Effect.NavigateBack -> {
                AppNavigator.navController()?.d()
            }
            is CallContract.Effect.EnterPipMode -> {
                val act = activity ?: return
                // Video calls get a portrait 9:16 window, and every other call type gets a
                // landscape 16:9 one.
                val aspectRatio = if (state.callType == CallType.VIDEO) {
                    Rational(9, 16)
                } else {
                    Rational(16, 9)
                }
                val params = PictureInPictureParams.Builder()
                    .setAspectRatio(aspectRatio)
                    .build()
                act.enterPictureInPictureMode(params)
            }
        }
    }
}
