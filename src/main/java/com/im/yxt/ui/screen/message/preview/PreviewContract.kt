/*
 * Defines the MVI contract for a message preview screen. It pairs an immutable state of download
 * progress and visibility flags with an effect type and three user events for starting, opening
 * and stopping a download. The state carries the chat id and message being previewed alongside the
 * progress value and its text tip.
 */
package com.im.yxt.ui.screen.message.preview

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.MessageBean

/**
 * Acts only as a namespace. State() needs no arguments because every field has a default,
 * including chatId and msg, though both are nullable.
 */
class PreviewContract {
  /**
   * @property progressSizeTip 进度描述
   * @property isShowDownProgress 显示下载进度条
   * @property isShowDownProgressCloseIcon 显示下载进度条取消icon
   * @property isDownSuccess 下载成功
   * @property isHideDownLoadBtn 隐藏下载按钮
   * @property isShowPreviewSupportTip 显示不支持预览提示
   */
  data class State(
    val chatId: Long? = 0L,
    val msg: MessageBean? = MessageBean(1, 10086L, 10086L),
    val progress: Int = 0,
    val progressSizeTip: String = "",
    val isShowDownProgress: Boolean = false,
    val isShowDownProgressCloseIcon: Boolean = true,
    val isDownSuccess: Boolean = false,
    val isHideDownLoadBtn: Boolean = false,
    val isShowPreviewSupportTip: Boolean = false
  ) : ViewState

  sealed class Effect : ViewSideEffect

  /**
   * Events carry no data; each is a data object, so handlers can match them with plain equality or
   * is checks.
   */
  sealed class Event : ViewEvent {
    // 下载
    data object DownClick : Event()

    // 打开
    data object OpenClick : Event()

    // 停止下载
    data object StopDownloadClick : Event()
  }
}
