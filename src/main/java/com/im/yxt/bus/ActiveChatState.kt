/*
 * Records the one chat currently open as a type and peer id pair; exit resets both to -1.
 * isViewing reports false while the app is in the background.
 */
package com.im.yxt.bus

import com.im.yxt.AppLifecycleObserver

object ActiveChatState {
    @Volatile
    var chatType: Int = -1
        private set

    @Volatile
    var peerId: Long = -1L
        private set

    fun enter(chatType: Int, peerId: Long) {
        this.chatType = chatType
        this.peerId = peerId
    }

    fun exit() {
        this.chatType = -1
        this.peerId = -1L
    }

    fun isViewing(chatType: Int, peerId: Long): Boolean {
        return this.chatType == chatType
                && this.peerId == peerId
                && !AppLifecycleObserver.isInBackground
    }
}
