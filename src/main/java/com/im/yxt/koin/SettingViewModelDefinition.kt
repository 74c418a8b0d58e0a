/*
 * Koin definition for SettingViewModel. The user id given at injection is passed as a lookup
 * parameter to each of its four dependencies, including the auth repository.
 */
package com.im.yxt.koin

import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.ui.screen.main.mine.setting.SettingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object SettingViewModelDefinition : Function2<Scope, ParametersHolder, SettingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingViewModel {
        val (userId: String) = params
        // Unlike the message and publish definitions, IAuthRepository is requested here with the
        // user id, so its own definition receives that parameter.
        return SettingViewModel(
            authRepository = scope.get<IAuthRepository> { parametersOf(userId) },
            authLocalDataSource = scope.get<AuthLocalDataSource> { parametersOf(userId) },
            localMessageRepository = scope.get<LocalMessageRepository> { parametersOf(userId) },
            chatRepository = scope.get<IChatRepository> { parametersOf(userId) }
        )
    }

}
