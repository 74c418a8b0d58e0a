/*
 * Sends the same dismiss-video-voice-dialog event as DismissVideoVoiceDialogAction whenever it is
 * invoked.
 */
package com.im.yxt.ui.screen.message

// 关闭视频语音对话框的第二个Action
class DismissVideoVoiceDialogSecondAction(
    private val event: (MessageContract.Event) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        event(MessageContract.Event.OnDismissVideoVoiceDialog)
    }
}
