/*
 * Maps a call state to a copy with statusText set to a fixed literal, leaving all other fields
 * unchanged.
 */
package com.im.yxt.ui.screen.message.call

    private object ConnectingStateCopier : (CallContract.State) -> CallContract.State {
        override fun invoke(state: CallContract.State): CallContract.State {
            return state.copy(statusText = "正在连接...")
        }
    }
