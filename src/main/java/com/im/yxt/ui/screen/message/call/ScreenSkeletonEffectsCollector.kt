/*
 * Collects call effects into a CallEffectCollector until the flow ends. A null flow collects
 * nothing, and the state snapshot stays fixed.
 */
package com.im.yxt.ui.screen.message.call

import android.app.Activity
import kotlinx.coroutines.flow.Flow

    private class ScreenSkeletonEffectsCollector(
        private val flow: Flow<CallContract.Effect>?,
        private val activity: Activity?,
        private val state: CallContract.State
    ) {
        suspend fun invokeSuspend() {
            flow?.collect(CallEffectCollector(activity, state))
        }
    }
