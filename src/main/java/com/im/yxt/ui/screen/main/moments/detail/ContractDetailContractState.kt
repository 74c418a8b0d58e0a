package com.im.yxt.ui.screen.main.moments.detail

import com.im.yxt.architecture.mvi.ViewState
import unnamed.DetailItem

/**
 * 契约详情页面状态。
 *
 * @property detail 详情数据
 * @property isJoined 是否已加入
 * @property isLiked 是否已点赞
 * @property isShowParticipantsDialog 是否展示参与列表弹窗
 * @property isLoading 是否正在加载
 * @property isShowBlockConfirmDialog 是否展示拉黑确认弹窗
 */
data class `ContractDetailContract$State`(
    val detail: DetailItem = DetailItem(),
    val isJoined: Boolean = false,
    val isLiked: Boolean = false,
    val isShowParticipantsDialog: Boolean = false,
    val isLoading: Boolean = false,
    val isShowBlockConfirmDialog: Boolean = false
) : ViewState
