package com.im.yxt.ui.screen.main.moments.page.box

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Koin parameters carrying the logged-in user's id, or an empty id when nobody is logged in.
object UserIdParametersProvider : () -> ParametersHolder {

    /**
     * Read on every call, so a login or logout after startup affects the next injection.
     */
    override fun invoke(): ParametersHolder {
        return parametersOf(DataCenter.loginInfo?.userId.orEmpty())
    }

}
