/*
 * Converts a stored user id into Koin parameters when invoked, for passing to a repository lookup.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContractSettingRepositoryParams(
	private val userId: String
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersOf(userId)
}
