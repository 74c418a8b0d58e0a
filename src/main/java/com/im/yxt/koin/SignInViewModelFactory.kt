/*
 * Builds the sign-in view model from a repository resolved with no parameters, and ignores any
 * parameters passed in.
 */
package com.im.yxt.koin

import com.im.yxt.repo.signin.ISignInRepository
import com.im.yxt.ui.screen.main.moments.signin.SignInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SignInViewModelFactory = { scope: Scope, _: ParametersHolder ->
	val repo = scope.get<ISignInRepository>()
	SignInViewModel(repo)
}
