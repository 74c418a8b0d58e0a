/*
 * Supplies Koin injection parameters holding the logged-in user's id. The id becomes an empty
 * string when the login info or its user id is null.
 */
package com.im.yxt.ui.screen.main.friend

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

private object UserIdParamsProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder = parametersOf(DataCenter.loginInfo?.userId ?: "")
}
