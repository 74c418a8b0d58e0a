/*
 * Builds Koin parameters with the login user id read from DataCenter on each call, or an empty
 * string if absent.
 */
package com.im.yxt.ui.screen.main.moments.publish

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object LoginUserIdProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(DataCenter.loginInfo?.userId ?: "")
}
