/*
 * Builds Koin injection parameters that hold the logged-in user's id, falling back to an empty
 * string when DataCenter has no login info or its userId is null.
 */
package com.im.yxt.ui.screen.main.mine.info

import com.im.yxt.datacenter.DataCenter
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object LoginUserIdParamsProvider : Lambda<ParametersHolder>(
    0
), Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        val loginInfo = DataCenter.getLoginInfo()
        val userId = loginInfo?.userId
        return parametersOf(userId ?: "")
    }
}
