package com.im.yxt.koin

import android.os.Build
import com.google.gson.Gson
import com.im.yxt.common.network.base.okhttp.DynamicBaseUrlInterceptor
import com.im.yxt.common.network.base.okhttp.HeadersInterceptor
import com.im.yxt.common.network.base.okhttp.RetryInterceptor
import com.im.yxt.common.network.base.retrofit.ApiService
import com.im.yxt.repo.DataStoreManager
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.AuthRepository
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.user.IUserInfoRepository
import com.im.yxt.repo.user.UserInfoRepository
import com.im.yxt.ui.screen.login.LoginViewModel
import com.im.yxt.ui.screen.login.forget.ForgetPwdViewModel
import com.im.yxt.ui.screen.login.register.RegisterViewModel
import com.im.yxt.ui.screen.main.MainViewModel
import com.im.yxt.ui.screen.start.StartViewModel
import com.calnovo.site_config.SiteManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val networkModule = module {
    // ApiService is created from the shared Retrofit singleton on first use, so every caller gets
    // the same instance.
    single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
    single<Gson> {
        Gson()
    }
    single<OkHttpClient> {
        // Interceptors run in the order added, so a request reaches RetryInterceptor only after
        // the base URL and headers are applied.
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(DynamicBaseUrlInterceptor())
            .addInterceptor(HeadersInterceptor("1.2.7", headersProvider = {
                mapOf(
                    "yu-ct" to Build.MODEL,
                    "mobile-android-version" to Build.VERSION.RELEASE, "getClientId" to getClientId()
                )
            }))
            .addInterceptor(RetryInterceptor(2))
            .build()
    }
    // The base URL is read once, when this singleton is first resolved.
    single<Retrofit> {
        // Base URL comes from the site configuration; an empty string when no server is configured
        Retrofit.Builder()
            .baseUrl(SiteManager.bwConfig.server?.url ?: "").client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
}

val startKoinModule = module {
    // Single instance, so the app holds one DataStoreManager. androidContext() requires Koin to be
    // started with an Android context.
    single { DataStoreManager(androidContext()) }
    single { get<DataStoreManager>().dataStore }
    single { AuthLocalDataSource(get()) }
    // Factories build a new repository on each injection, but the objects they get here are shared
    // singletons.
    factory<IUserInfoRepository> { UserInfoRepository(get()) }
    factory<IAuthRepository> {
        AuthRepository(
            get(),
            get()
        )
    }
    viewModel { StartViewModel(get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { RegisterViewModel(get(), get()) }
    viewModel { ForgetPwdViewModel(get()) }
    viewModel { MainViewModel(get(), get(), get()) }
}
