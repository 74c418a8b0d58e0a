package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.bus.CommonEvent

/** Refreshes the friend info when a refresh event arrives. */
internal class ObserveEventsCoroutine(private val model: PersonalSettingViewModel) {
    operator fun invoke(e: CommonEvent) {
        // All other events are ignored without any state change.
        when (e) {
            is CommonEvent.RefreshFriendInfo -> model.fetchFriendInfo()
            else -> {}
        }
    }
}
