/*
 * Supplies a user id as Koin lookup parameters, and each call returns a fresh one-value holder.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ContractBoxAuthParams(
	private val userId: String
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersOf(userId)
}
