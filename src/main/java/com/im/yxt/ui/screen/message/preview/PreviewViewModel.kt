/*
 * Drives the file-preview screen state from user events, plus a one-time load of the message to
 * preview. DownClick sets the tip flag and StopDownloadClick clears it. OpenClick only reads that
 * flag, so its toast appears just while a download is started and not yet stopped. initData copies
 * ChatMessageHelper.pendingMessage into state.
 */
package com.im.yxt.ui.screen.message.preview

import com.hjq.toast.Toaster
import com.im.yxt.architecture.base.BaseViewModel
import unnamed.ChatMessageHelper
import unnamed.Logger2

class PreviewViewModel :
    BaseViewModel<PreviewContract.Event, PreviewContract.State, PreviewContract.Effect>() {

    override fun setInitialState() = PreviewContract.State()

    override fun handleEvents(event: PreviewContract.Event) {
        when (event) {
            is PreviewContract.Event.StopDownloadClick -> {
                setState {
                    copy(
                        isShowDownProgress = false,
                        isShowPreviewSupportTip = false
                    )
                }
            }

            is PreviewContract.Event.DownClick -> {
                setState { copy(isHideDownLoadBtn = true, isShowDownProgress = true, isShowPreviewSupportTip = true) }
            }

            is PreviewContract.Event.OpenClick -> {
                if (viewState.value.isShowPreviewSupportTip) {
                    Toaster.show("暂不支持该文件")
                }
            }
        }
    }

    var isInint: Boolean = false//防止再次初始化

    fun initData(_type: Int) {
        // Repeat calls return here once a load has succeeded.
        if (isInint) return
        try {
            setState {
                copy(
                    msg = ChatMessageHelper.pendingMessage,
                )
            }

            // Set only after setState returns without throwing, so a failed load leaves the flag
            // false and a later call tries again.
            isInint = true
        } catch (e: Exception) {
            Logger2.instance.error(e.message)
            e.printStackTrace()
        }
    }
}
