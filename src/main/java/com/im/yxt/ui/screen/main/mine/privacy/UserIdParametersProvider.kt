/*
 * Supplies Koin parameters holding the current login's user id, or an empty string when it is
 * absent.
 */
package com.im.yxt.ui.screen.main.mine.privacy

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.parametersOf

object UserIdParametersProvider : () -> Any {
    override fun invoke() = parametersOf(
        DataCenter.loginInfo?.userId.orEmpty(),
    )
}
