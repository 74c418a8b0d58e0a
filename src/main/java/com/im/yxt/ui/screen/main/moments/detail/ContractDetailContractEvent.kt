package com.im.yxt.ui.screen.main.moments.detail

import com.im.yxt.architecture.mvi.ViewEvent

/**
 * 契约详情页事件定义。
 */
sealed class `ContractDetailContract$Event` : ViewEvent {
    /** 返回上一页 */
    data object OnBackClick : `ContractDetailContract$Event`()

    /** 点赞/取消点赞 */
    data object OnLikeClick : `ContractDetailContract$Event`()

    /** 点击加入按钮 */
    data object OnJoinClick : `ContractDetailContract$Event`()

    /** 点击拉黑 */
    data object OnBlockClick : `ContractDetailContract$Event`()

    /** 确认拉黑 */
    data object OnBlockConfirm : `ContractDetailContract$Event`()

    /** 取消拉黑 */
    data object OnBlockCancel : `ContractDetailContract$Event`()

    /** 点击转发 */
    data object OnForwardClick : `ContractDetailContract$Event`()

    /** 点击举报 */
    data object OnReportClick : `ContractDetailContract$Event`()

    /** 展示参与者列表 */
    data object OnShowParticipants : `ContractDetailContract$Event`()

    /** 关闭参与者列表 */
    data object OnDismissParticipants : `ContractDetailContract$Event`()
}
