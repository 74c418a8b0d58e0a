/*
 * Packs a user id into a one-value Koin parameter holder on each call, for use in a lookup.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SignInRepositoryParams(
	private val userId: String
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersOf(userId)
}
