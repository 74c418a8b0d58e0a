/*
 * Builds a FeedbackViewModel, resolving the auth repository for the user id passed as the first
 * parameter and the user info repository from the same scope.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

val FeedbackViewModelProvider = { scope: Scope, params: ParametersHolder ->
    val userId = params.elementAt<String>(0, String::class)
    val authRepository: IAuthRepository = scope.get { parametersOf(userId) }
    val userInfoRepository: IUserInfoRepository = scope.get()

    FeedbackViewModel(
        authRepository = authRepository,
        userInfoRepository = userInfoRepository
    )
}
