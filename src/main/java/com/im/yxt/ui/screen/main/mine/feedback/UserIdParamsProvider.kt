/*
 * Builds Koin injection parameters holding the logged-in user's id, using an empty string when
 * login info or its userId is null.
 */
package com.im.yxt.ui.screen.main.mine.feedback

import com.im.yxt.datacenter.DataCenter

object UserIdParamsProvider : Function0<Any> {
    override fun invoke(): Any {
        val userId = DataCenter.loginInfo?.userId ?: ""
        return org.koin.core.parameter.parametersOf(userId)
    }
}
