package com.im.yxt.ui.screen.main.moments.detail

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import unnamed.DetailItem

class ContractDetailContract {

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
    data class State(
        val detail: DetailItem = DetailItem(),
        val isJoined: Boolean = false,
        val isLiked: Boolean = false,
        val isShowParticipantsDialog: Boolean = false,
        val isLoading: Boolean = false,
        val isShowBlockConfirmDialog: Boolean = false
    ) : ViewState

    /**
     * 契约详情页事件定义。
     */
    sealed class Event : ViewEvent {
        /** 返回上一页 */
        data object OnBackClick : Event()

        /** 点赞/取消点赞 */
        data object OnLikeClick : Event()

        /** 点击加入按钮 */
        data object OnJoinClick : Event()

        /** 点击拉黑 */
        data object OnBlockClick : Event()

        /** 确认拉黑 */
        data object OnBlockConfirm : Event()

        /** 取消拉黑 */
        data object OnBlockCancel : Event()

        /** 点击转发 */
        data object OnForwardClick : Event()

        /** 点击举报 */
        data object OnReportClick : Event()

        /** 展示参与者列表 */
        data object OnShowParticipants : Event()

        /** 关闭参与者列表 */
        data object OnDismissParticipants : Event()

        /** 点击右上角更多 */
        data object OnClickMore : Event()
    }

    /**
     * 契约详情页副作用定义。
     */
    sealed class Effect : ViewSideEffect {
        /** 提示吐司 */
        data class ShowToast(val message: String) : Effect()

        /** 跳转到转发 */
        data object GotoForward : Effect()

        /** 返回上一页 */
        data object PopBack : Effect()
    }
}
