/*
 * Holds a user id and yields it as single-value Koin parameters when invoked.
 */
package com.im.yxt.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class MineAuthParams(private val userId: String)
	: () -> ParametersHolder {
	override fun invoke(): ParametersHolder = parametersOf(userId)
}
