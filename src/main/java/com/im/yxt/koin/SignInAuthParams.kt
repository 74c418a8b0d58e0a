/*
 * Stores a user id and returns it as the only Koin parameter each time it is invoked.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class SignInAuthParams(
	private val userId: String
) : () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersOf(userId)
}
