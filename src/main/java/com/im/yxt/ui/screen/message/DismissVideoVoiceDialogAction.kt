/*
 * Sends the dismiss-video-voice-dialog event to the screen's event handler when invoked.
 */
package com.im.yxt.ui.screen.message

// 关闭视频语音对话框Action
class DismissVideoVoiceDialogAction(
    private val event: (MessageContract.Event) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        event(MessageContract.Event.OnDismissVideoVoiceDialog)
    }
}
