/*
 * A constant supplier: every call returns the EnterPipMode effect and takes no arguments.
 */
package com.im.yxt.ui.screen.message.call

object EnterPipModeEffect : Function0<CallContract.Effect> by { CallContract.Effect.EnterPipMode }
