/*
 * Supplies Koin with the logged-in user id as the single view model parameter, falling back to an
 * empty string when no login info exists.
 */
package com.im.yxt.ui.screen.identify

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal object UserIdParamsProvider : () -> ParametersHolder {


    override fun invoke(): ParametersHolder {

        val userId = DataCenter.loginInfo?.userId ?: ""

        return parametersOf(userId)

    }

}
