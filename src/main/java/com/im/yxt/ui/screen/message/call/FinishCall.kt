/*
 * Ends a call in a fixed order: it cancels pending timers, sets the tip, waits, clears the
 * notification for peerId, saves any record and calls hangupAndFinish last.
 */
package com.im.yxt.ui.screen.message.call

import com.im.yxt.YYDSApplication
import com.im.yxt.jpush.NotificationHelper
import kotlinx.coroutines.delay
import unnamed.Logger2

/**
 * 结束通话：更新提示、清除来电通知、保存通话记录后挂断。
 *
 * @param statusTip 状态提示，为空时保留当前提示
 * @param delayMillis 延迟多少毫秒后执行 hangup
 * @param record 通话记录，非 null 时保存
 */
internal class FinishCall(
    private val model: CallViewModel,
    private val statusTip: String?,
    private val delayMillis: Long, private val record: String?
) {
    suspend operator fun invoke() {
        // 取消重连宽限与去电无人接听的倒计时
        model.cancelLaunch("reconnectGrace")
        model.cancelLaunch("outgoingNoAnswerTimeout")
        // A null or empty tip only clears the busy flags and keeps the old tip. Otherwise the new
        // tip replaces it and the same flags are cleared.
        if (!statusTip.isNullOrEmpty()) {
            model.setState(SetStatusTipState(statusTip))
        } else {
            model.setState(ClearStatusTipState.instance)
        }
        // A zero or negative delay hangs up at once. A positive delay keeps the tip on screen
        // before the hangup.
        if (delayMillis > 0) {
            delay(delayMillis)
        }

        // 清除来电通知
        @Suppress("TooGenericExceptionCaught")
        try {
            // Any exception here is caught and logged, so saving the record and the hangup still
            // run.
            NotificationHelper.clearIncomingCallNotification(
                YYDSApplication.instance,
                model.peerId
            )
            Logger2.tag("CallViewModel")
            Logger2.info("Cleared incoming call notification for peerId=${model.peerId}")
        } catch (e: Exception) {
            Logger2.tag("CallViewModel")
            Logger2.error(e, "Failed to clear incoming call notification")
        }

        // With a null record, no record is saved.
        record?.let { model.saveCallRecordIfNeeded(it) }

        model.hangupAndFinish()
    }
}
