/*
 * Defines the MVI contract for the system message detail screen: the state holds one SystemBean,
 * and ItemClick carries a bean.
 */
package com.im.yxt.ui.screen.message.sys.detail

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.SystemBean

class SysDetailContract {
    /**
     * systemBean starts as a default-constructed SystemBean until SysDetailViewModel.initData
     * replaces it.
     */
    data class State(
        val systemBean: SystemBean = SystemBean(),

        ) : ViewState


    sealed class Event : ViewEvent {
        data class ItemClick(val item: SystemBean) : Event()
    }

    sealed class Effect : ViewSideEffect {

    }
}
