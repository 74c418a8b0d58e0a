/*
 * Koin parameter supplier holding the login userId, or an empty string when that lookup yields
 * null.
 */
package com.im.yxt.ui.screen.main.mine.modifypwd

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// provides userId from DataCenter
internal object UserIdParamsProvider : () -> ParametersHolder {
    override fun invoke() = parametersOf(DataCenter.loginInfo?.userId ?: "")
}
