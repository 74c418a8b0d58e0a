/*
 * Builds the mine view model, where only the local auth source receives the user id and the user
 * info repository is resolved without parameters.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.mine.MineViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MineViewModelFactory = { scope: Scope, holder: ParametersHolder ->
	val (userId: String) = holder
	val userInfoRepository = scope.get<IUserInfoRepository>()
	val authRepository = scope.get<AuthLocalDataSource>(parameters = MineAuthParams(userId))
	MineViewModel(userInfoRepository, authRepository)
}
