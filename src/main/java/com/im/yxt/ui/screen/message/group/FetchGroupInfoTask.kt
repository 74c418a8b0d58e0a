/*
 * Applies fetched group info: it updates the screen state, saves the bean locally on the IO
 * dispatcher, and shares it app-wide only when broadcast is true.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.bus.CommonEvent
import com.im.yxt.bus.CommonEventBus
import com.im.yxt.common.network.entity.GroupBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GroupInfoHolder

class FetchGroupInfoTask(
    private val model: GroupSettingViewModel,
    private val broadcast: Boolean
) {
    suspend fun run(bean: GroupBean) {
        // 更新状态
        model.setState(UpdateGroupStateAction(bean, model))
        // 更新本地数据
        withContext(Dispatchers.IO) {
            SaveGroupInfoTask(model, bean).run()
        }
        // When true, the bean becomes GroupInfoHolder's current value, and a BackGroupInfo event
        // carrying it is emitted.
        if (broadcast) {
            GroupInfoHolder.current = bean
            CommonEventBus.tryEmit(CommonEvent.BackGroupInfo(bean))
        }
    }
}
