/*
 * Receives a locally stored GroupBean and applies it to the model's state through
 * GroupInfoReducer.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.common.network.entity.GroupBean

internal class LocalGroupInfoCollector(
    private val model: GroupSettingViewModel
) : (suspend (GroupBean) -> Unit) {
    override suspend fun invoke(group: GroupBean) {
        model.setState(GroupInfoReducer(group, model))
    }
}
