package com.im.yxt.ui.screen.message.group.introduction

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.GroupBean

/**
 * # 介绍 相关数据
 */
class IntroductionContract {
    /**
     * # 页面状态
     */
    data class State(
        val groupInfo: GroupBean = GroupBean(),
        val displayName: String = "",
        val isCurrentManager: Boolean = false
    ) : ViewState

    /**
     * # Represents different user actions
     */
    sealed class Event : ViewEvent {
        /**
         * # 跳转到群名称
         */
        data object GotoUpdateGroupName : Event()
        /**
         * # 跳转到群描述
         */
        data object GotoUpdateGroupDesc : Event()
    }

    /**
     * # 页面的单次事件
     */
    sealed class Effect : ViewSideEffect
}
