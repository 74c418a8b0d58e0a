package com.im.yxt.ui.screen.message.personal.setting

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the friend from the local repository and applies it on the main thread. */
internal class LoadLocalFriendCoroutine(private val model: PersonalSettingViewModel) {
    suspend operator fun invoke() {
        val repo = model.localFriendRepo
        val friend = repo.getOne("${model.peerId}")

        // Only the state update moves to the main dispatcher; the lookup runs on the caller's
        // context.
        withContext(Dispatchers.Main) {
            ApplyFriendInfoCoroutine(bean = friend, model = model)()
        }
    }
}
