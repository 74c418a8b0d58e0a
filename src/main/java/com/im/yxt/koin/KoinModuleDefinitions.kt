/*
 * Fills a Koin module with the app's object graph: DataStoreManager and AppRepository as eagerly
 * built singletons, AuthLocalDataSource as a lazy singleton, and the repositories and screen view
 * models as factories. Each definition calls get() once per constructor parameter, so Koin
 * resolves those arguments by type from the loaded modules. Any factory object that asks for one
 * of the three singletons receives the shared instance.
 */
package com.im.yxt.koin

import com.im.yxt.repo.DataStoreManager
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.ui.screen.login.LoginViewModel
import com.im.yxt.ui.screen.login.forget.ForgetPwdViewModel
import com.im.yxt.ui.screen.login.register.RegisterViewModel
import com.im.yxt.ui.screen.main.MainViewModel
import com.im.yxt.ui.screen.start.StartViewModel

import org.koin.core.definition.Definition
import org.koin.core.module.Module

import unnamed.AppRepository

/**
 * As a Function1<Module, Unit>, it fits any API taking a Module.() -> Unit, whose invoke receives
 * the module to fill.
 */
internal object KoinModuleDefinitions : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        val dataStoreManagerDefinition: Definition<DataStoreManager> = {
            DataStoreManager(get())
        }
        // createdAtStart builds this instance when Koin starts rather than on first injection, so
        // its get() argument must be resolvable at that moment.
        module.single(createdAtStart = true, definition = dataStoreManagerDefinition)

        val appRepositoryDefinition: Definition<AppRepository> = {

            AppRepository(
                get(),
                get()
            )
        }
        module.single(createdAtStart = true, definition = appRepositoryDefinition)

        val authLocalDataSourceDefinition: Definition<AuthLocalDataSource> = {

            AuthLocalDataSource(
                get()
            )
        }
        // Without createdAtStart, this is built on first request and reused for every later one.
        module.single(definition = authLocalDataSourceDefinition)

        val userInfoRepositoryDefinition: Definition<IUserInfoRepository> = {

            IUserInfoRepository(
                get(),
                get()
            )
        }
        // factory builds a new instance on every resolution, so each receiver holds its own.
        module.factory(definition = userInfoRepositoryDefinition)

        val authRepositoryDefinition: Definition<IAuthRepository> = {

            IAuthRepository(
                get(),
                get(),
                get()
            )
        }
        module.factory(definition = authRepositoryDefinition)
        //ViewModel
        val startViewModelDdefinition: Definition<StartViewModel> = {

            StartViewModel(
                get()
            )
        }
        // View models are plain factories here, so each get() yields a new one, with no lifecycle
        // scope attached.
        module.factory(definition = startViewModelDdefinition)

        //登录页面ViewModel
        val loginViewModelDefinition: Definition<LoginViewModel> = {

            LoginViewModel(
                get(),
                get()
            )
        }
        module.factory(definition = loginViewModelDefinition)

        //注册页面ViewModel
        val registerViewModelDefinition: Definition<RegisterViewModel> = {

            RegisterViewModel(
                get(),
                get()
            )
        }
        module.factory(definition = registerViewModelDefinition)

        //忘记密码ViewModel
        val forgetPwdViewModelDefinition: Definition<ForgetPwdViewModel> = {

            ForgetPwdViewModel(
                get(),
                get()
            )
        }
        module.factory(definition = forgetPwdViewModelDefinition)

        //主页面ViewModel
        val mainViewModelDefinition: Definition<MainViewModel> = {

            MainViewModel(
                get(),
                get(),
                get()
            )
        }
        module.factory(definition = mainViewModelDefinition)
    }
}
