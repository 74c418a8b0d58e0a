/*
 * Inserts or updates the given group bean in the local group data repository.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupBean

class SaveGroupInfoTask(private val model: GroupSettingViewModel, private val bean: GroupBean) {
    suspend fun run() {
        model.localDataRepo.upsert(bean)
    }
}
