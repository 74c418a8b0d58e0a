/*
 * Defines the login screen's contract: one navigation effect carrying a route string, six
 * parameterless user events, and a state mixing plain values with Compose-observable fields.
 */
package com.im.yxt.ui.screen.login

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.im.yxt.architecture.mvi.ViewEvent
import com.im.yxt.architecture.mvi.ViewSideEffect
import com.im.yxt.architecture.mvi.ViewState

class LoginContract {

    sealed class Effect: ViewSideEffect {
        sealed class Navigation: Effect() {
            data class Push(var router: String): Navigation()
        }
    }

    sealed class Event: ViewEvent {
        data object GoToLogin : Event()
        data object SkipToHome : Event()
        data object GotoRegister : Event()
        data object GotoForget : Event()
        data object GotoUserProtocol : Event()
        data object GotoPrivateProtocol : Event()
    }

    /**
     * Each default-constructed State gets fresh holders, but copy() shares the same MutableState
     * objects, so edits to account, password or protocol consent outlive state copies.
     */
    data class State(
        val appName: String = "",
        val isShowLoading: Boolean = false,
        val accountNumber: MutableState<String> = mutableStateOf(""),
        val pwd: MutableState<String> = mutableStateOf(""),
        val isAllowProtocol: MutableState<Boolean> = mutableStateOf(false)
    ): ViewState
}
