/*
 * Builds injection parameters holding the logged-in user's id, falling back to an empty string
 * when there is no login info.
 */
package com.im.yxt.ui.screen.message.personal.setting

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object UserIdParamsProvider : () -> ParametersHolder {
  override fun invoke(): ParametersHolder = parametersOf(DataCenter.loginInfo?.userId ?: "")
}
