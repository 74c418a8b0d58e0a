package com.im.yxt.ui.screen.main.moban

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

/**
 * Groups the state, event and effect types bound by XViewModel; Effect has no cases, so no
 * one-shot effects are emitted.
 */
class XContract {

    /**
     *  Define view state
     *  描述页面所承载数据的状态(state)
     * */
    data class State(
        val targetId: Long = 0L,
    ) : ViewState

    /**
     *  Define view event
     *  描述页面接受到的用户交互事件(Event)
     * */
    sealed class Event : ViewEvent {
        data object OnDismissFriendAddDialog : Event()
    }

    /**
     *  Define Side Effects
     *  描述页面一次性事件(side effects)
     * */
    sealed class Effect : ViewSideEffect {

    }
}
