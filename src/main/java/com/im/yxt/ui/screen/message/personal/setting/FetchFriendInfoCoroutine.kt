package com.im.yxt.ui.screen.message.personal.setting

/** Reloads the friend info after a successful black list request. */
internal class FetchFriendInfoCoroutine(private val model: PersonalSettingViewModel) {
    operator fun invoke() {
        // The whole friend is fetched again rather than patched in place.
        model.fetchFriendInfo()
    }
}
