/*
 * Supplies the user id as a Koin parameter holder for the LocalGroupMemberRepository lookup in
 * GroupTransferViewModelFactory.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class GroupTransferParams2(private val userId: String):Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = parametersOf(userId)
}
