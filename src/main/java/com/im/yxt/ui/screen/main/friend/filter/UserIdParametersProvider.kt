/*
 * Supplies Koin parameters with the logged-in user id, or an empty string when none is available.
 */
package com.im.yxt.ui.screen.main.friend.filter

import com.im.yxt.datacenter.DataCenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object UserIdParametersProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder =
        parametersOf(DataCenter.loginInfo?.userId.orEmpty())
}
