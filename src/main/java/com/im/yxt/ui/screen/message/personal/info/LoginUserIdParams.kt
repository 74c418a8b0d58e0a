package com.im.yxt.ui.screen.message.personal.info

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Koin parameters holding the logged-in user's id, or an empty string when nobody is logged in.
internal object LoginUserIdParams : () -> ParametersHolder {
    /**
     * Read on every call, so a later login or logout changes the result.
     */
    override fun invoke(): ParametersHolder = parametersOf(DataCenter.loginInfo?.userId.orEmpty())
}
