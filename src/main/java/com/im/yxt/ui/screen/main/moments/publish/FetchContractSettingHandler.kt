/*
 * Copies fetched contract settings into the publish state, using defaults for non-positive values,
 * then saves the unmodified bean on the IO dispatcher.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.common.network.entity.ContractSettingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchContractSettingHandler(private val model: PublishViewModel) {
  suspend operator fun invoke(settingBean: ContractSettingBean) {
    // For example, validDuration 0 or -2 becomes 1, 5 stays 5, and userCount 0 becomes 10.
    val validDuration = if (settingBean.validDuration > 0) settingBean.validDuration else 1
    val userCount = if (settingBean.userCount > 0) settingBean.userCount else 10

    model.setState { copy(publishDuration = validDuration, publishPerson = userCount, publishPoint = settingBean.point) }
    withContext(Dispatchers.IO) {
      model.localDataSource.saveContractSetting(contractSettingBean = settingBean)
    }
  }
}
