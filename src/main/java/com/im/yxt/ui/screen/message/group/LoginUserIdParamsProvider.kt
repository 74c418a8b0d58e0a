/*
 * Builds Koin parameters that hold the logged-in user's id as their single value.
 */
package com.im.yxt.ui.screen.message.group

import com.im.yxt.datacenter.DataCenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object LoginUserIdParamsProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // When the chain is null, for example with no login info, the value is an empty string.
        return parametersOf(DataCenter.loginInfo?.userId ?: "")
    }
}
