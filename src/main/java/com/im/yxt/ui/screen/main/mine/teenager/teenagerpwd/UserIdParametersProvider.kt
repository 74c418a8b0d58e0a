/*
 * Supplies Koin with the view model's single parameter: the logged-in user id, or an empty string
 * when there is no login info or no user id.
 */
package com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd

import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

object UserIdParametersProvider : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // 如果 userId 为 null，使用空字符串作为默认值
        val userId = DataCenter.loginInfo?.userId ?: ""
        return parametersOf(userId)
    }
}
