/*
 * Builds Koin parameters holding the logged-in user id, or an empty string without login info.
 */
package com.im.yxt.ui.screen.main.moments

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal val UserIdParametersFactory: () -> ParametersHolder = {
    parametersOf(DataCenter.loginInfo?.userId ?: "")
}
