/*
 * After a 3000 ms suspension, applies ConnectedStateReducer through model.setState, so
 * isSocketDisconnected becomes false.
 */
package com.im.yxt.ui.screen.main.chat

import kotlinx.coroutines.delay

class ConnectionStateTimeoutCoroutine(private val model: ChatsViewModel) {
    suspend operator fun invoke() {
        delay(3000)
        model.setState(ConnectedStateReducer)
    }
}
