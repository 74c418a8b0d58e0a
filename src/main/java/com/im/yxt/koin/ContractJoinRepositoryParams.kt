/*
 * Packs a user id into Koin parameters when invoked, so a lookup can receive it.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContractJoinRepositoryParams(
	private val userId: String
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersOf(userId)
}
