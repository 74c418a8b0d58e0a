/*
 * Builds a MyUserInfoViewModel from three scope dependencies, passing the user id from the first
 * parameter to both the auth repository and the auth local data source.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

val MyUserInfoViewModelProvider = { scope: Scope, params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    val authRepository: IAuthRepository = scope.get { parametersOf(userId)  }
    val userInfoRepository: IUserInfoRepository = scope.get()
    val authLocalDataSource: AuthLocalDataSource = scope.get { parametersOf(userId) }
    MyUserInfoViewModel(
        authRepository = authRepository,
        userInfoRepository = userInfoRepository,
        authLocalDataSource = authLocalDataSource
    )
}
