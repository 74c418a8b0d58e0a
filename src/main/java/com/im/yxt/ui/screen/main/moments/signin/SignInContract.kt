/*
 * Defines the sign-in screen's MVI contract: an immutable State snapshot, the Events the view can
 * send, and the Effects sent back to it.
 */
package com.im.yxt.ui.screen.main.moments.signin

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState
import com.im.yxt.common.network.entity.SignInConfig
import unnamed.CalendarDay

class SignInContract {

    /**
     * Defaults describe an empty, not-yet-loaded screen: zero points and streak, not signed today,
     * no calendar days or configs.
     */
    data class State(
        val totalPoints: Int = 0,
        val todayTip: String = "",
        val continuousDay: Int = 0,
        val isTodaySigned: Boolean = false,
        val calendarDays: List<CalendarDay> = emptyList(),
        val signInConfigs: List<SignInConfig> = emptyList(),
        val isLoading: Boolean = false,
    ) : ViewState

    /**
     * Both events are singletons with no payload.
     */
    sealed class Event : ViewEvent {
        data object Refresh : Event()
        data object SignIn : Event()
    }

    sealed class Effect : ViewSideEffect {
        data class ShowToast(val message: String) : Effect()
        data object SignInSuccess : Effect()
    }
}
