/*
 * Builds Koin parameters holding the logged-in user's id, with an empty string when no login info
 * exists. The id is read each time Koin runs the definition.
 */
package com.im.yxt.ui.screen.message.group.member.choose

import androidx.compose.runtime.Composable
import com.im.yxt.datacenter.DataCenter
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

@Composable
fun UserIdParamsProvider(): ParametersDefinition? = {
    parametersOf(DataCenter.getLoginInfo()?.userId ?: "")
}
