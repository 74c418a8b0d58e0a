package com.im.yxt.ui.screen.message.call

/**
 * Always yields the NavigateBack effect, whatever the current state.
 */
object NavigateBackEffect : Function0<CallContract.Effect> by { CallContract.Effect.NavigateBack }
