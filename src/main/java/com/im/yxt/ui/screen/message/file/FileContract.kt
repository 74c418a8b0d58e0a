/*
 * Declares the state, events and side effects for a file message screen: a State holding download
 * progress and visibility flags, and three click events.
 */
package com.im.yxt.ui.screen.message.file

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.MessageBean

interface FileContract {
    /**
     * Defaults describe the screen before a download: progress 0, progress bar hidden, close icon
     * shown, and msg a non-null MessageBean rather than null.
     */
    data class State(
        val from: Int = 0,// 从何处发起的
        val msg: MessageBean?= MessageBean(1, 10086L,10086L),
        val progress: Int = 0,// 下载进度
        val progressSizeTip: String = "", // 下载进度尺寸Tip
        val isShowDownProgress: Boolean = false, // 是否显示下载进度
        val isShowDownProgressCloseIcon: Boolean = true, // 是否显示下载关闭icon
        val isDownSuccess: Boolean = false, // 是否下载成功
        val isHideDownLoadBtn: Boolean = false,
        val isShowPreviewSupportTip: Boolean = false, // 是否显示预览支持的tip
    ) : ViewState

    sealed class Event : ViewEvent{
        data object OpenClick : Event()
        data object DownClick : Event()
        data object StopDownloadClick : Event()
    }

    /**
     * Has no subclasses, so no side effect of this type can be created.
     */
    sealed class Effect: ViewSideEffect {

    }
}
