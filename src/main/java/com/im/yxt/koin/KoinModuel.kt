/*
 * Declares the app's Koin dependency graph in three modules. networkModule builds one shared
 * OkHttp client, Gson and Retrofit, and exposes ApiService from them. startKoinModule wires
 * preference storage, the auth and user repositories, and the view models for the start, login,
 * register, password-reset and main screens. mainSiteKoinModule adds the database, the chat,
 * message, friend, group, contract, sign-in and user repositories, and the remaining screen view
 * models. Singles are built on first lookup and then reused, factories give a new object on every
 * lookup, and view models are kept per ViewModelStoreOwner. All dependencies are resolved by type,
 * so a parameter with no matching definition in a loaded module fails when that object is first
 * requested.
 */
package com.im.yxt.koin

import cn.jpush.android.api.JPushInterface
import org.koin.core.scope.Scope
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
import com.im.yxt.database.AppDatabase
import com.im.yxt.repo.chat.ChatRepository
import com.im.yxt.repo.chat.IChatRepository
import com.im.yxt.repo.chat.LocalChatRepository
import com.im.yxt.repo.contract.ContractRepository
import com.im.yxt.repo.contract.IContractRepository
import com.im.yxt.repo.friend.FriendRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import com.im.yxt.repo.group.GroupRepository
import com.im.yxt.repo.group.IGroupRepository
import com.im.yxt.repo.group.LocalGroupMemberRepository
import com.im.yxt.repo.group.LocalGroupRepository
import com.im.yxt.repo.message.IMessageRepository
import com.im.yxt.repo.message.LocalMessageRepository
import com.im.yxt.repo.message.MessageRepository
import com.im.yxt.repo.signin.ISignInRepository
import com.im.yxt.repo.signin.SignInRepository
import com.im.yxt.repo.user.LocalUserInfoRepository
import com.im.yxt.ui.screen.apply.friend.ApplyFriendListViewModel
import com.im.yxt.ui.screen.apply.group.GroupListViewModel
import com.im.yxt.ui.dialog.update.UpgradeDialogViewModel
import com.im.yxt.ui.screen.identify.IdentifyViewModel
import com.im.yxt.ui.screen.input.InputViewModel
import com.im.yxt.ui.screen.main.chat.ChatsViewModel
import com.im.yxt.ui.screen.main.friend.FriendViewModel
import com.im.yxt.ui.screen.main.friend.add.AddFriendViewModel
import com.im.yxt.ui.screen.main.friend.choose.ChooseViewModel
import com.im.yxt.ui.screen.main.friend.filter.FriendFilterViewModel
import com.im.yxt.ui.screen.main.friend.search.SearchViewModel
import com.im.yxt.ui.screen.main.mine.MineViewModel
import com.im.yxt.ui.screen.main.mine.blacklist.BlackListViewModel
import com.im.yxt.ui.screen.main.mine.feedback.FeedbackViewModel
import com.im.yxt.ui.screen.main.mine.info.MyUserInfoViewModel
import com.im.yxt.ui.screen.main.mine.modifypwd.ModifyPwdViewModel
import com.im.yxt.ui.screen.main.mine.privacy.PrivacySetViewModel
import com.im.yxt.ui.screen.main.mine.relation.RelationViewModel
import com.im.yxt.ui.screen.main.mine.setting.SettingViewModel
import com.im.yxt.ui.screen.main.mine.teenager.TeenagerViewModel
import com.im.yxt.ui.screen.main.mine.teenager.teenagerpwd.TeenagerPwdViewModel
import com.im.yxt.ui.screen.main.mine.teenager.verify.VerifyViewModel
import com.im.yxt.ui.screen.main.moments.ContractViewModel
import com.im.yxt.ui.screen.main.moments.detail.ContractDetailViewModel
import com.im.yxt.ui.screen.main.moments.forwar.ContractForwardViewModel
import com.im.yxt.ui.screen.main.moments.page.box.ContractBoxViewModel
import com.im.yxt.ui.screen.main.moments.page.join.ContractJoinViewModel
import com.im.yxt.ui.screen.main.moments.publish.PublishViewModel
import com.im.yxt.ui.screen.main.moments.setting.ContractSettingViewModel
import com.im.yxt.ui.screen.main.moments.signin.SignInViewModel
import com.im.yxt.ui.screen.message.MessageViewModel
import com.im.yxt.ui.screen.message.call.AgoraRtcManager
import com.im.yxt.ui.screen.message.call.CallViewModel
import com.im.yxt.ui.screen.message.collect.CollectViewModel
import com.im.yxt.ui.screen.message.file.FileViewModel
import com.im.yxt.ui.screen.message.forward.ForwardViewModel
import com.im.yxt.ui.screen.message.group.GroupSettingViewModel
import com.im.yxt.ui.screen.message.group.apply.ApplyGroupListViewModel
import com.im.yxt.ui.screen.message.group.fileshare.FileShareViewModel
import com.im.yxt.ui.screen.message.group.introduction.IntroductionViewModel
import com.im.yxt.ui.screen.message.group.manage.ManageViewModel
import com.im.yxt.ui.screen.message.group.manage.manager.ManagerViewModel
import com.im.yxt.ui.screen.message.group.manage.mute.MuteViewModel
import com.im.yxt.ui.screen.message.group.manage.transfer.GroupTransferViewModel
import com.im.yxt.ui.screen.message.group.member.GroupMemberViewModel
import com.im.yxt.ui.screen.message.group.member.choose.ChooseMemViewModel
import com.im.yxt.ui.screen.message.group.notice.NoticeViewModel
import com.im.yxt.ui.screen.message.personal.info.PersonInfoViewModel
import com.im.yxt.ui.screen.message.personal.setting.PersonalSettingViewModel
import com.im.yxt.ui.screen.message.preview.PreviewViewModel
import com.im.yxt.ui.screen.message.qr.QRViewModel
import com.im.yxt.ui.screen.message.qr.scan.ScanViewModel
import com.im.yxt.ui.screen.message.record.file.RecordFileViewModel
import com.im.yxt.ui.screen.message.record.imgvideo.RecordImgVideoViewModel
import com.im.yxt.ui.screen.message.record.links.RecordLinkViewModel
import com.im.yxt.ui.screen.message.record.search.RecordViewModel
import com.im.yxt.ui.screen.message.report.ReportViewModel
import com.im.yxt.ui.screen.message.sys.SysViewModel
import com.im.yxt.ui.screen.message.sys.detail.SysDetailViewModel
import com.im.yxt.ui.screen.web.WebViewModel
import org.koin.core.module.dsl.new

/**
 * Resolution chain: ApiService needs Retrofit, which needs OkHttpClient and Gson. The first
 * ApiService lookup therefore builds all four, and every later lookup reuses them.
 */
val networkModule = module {
    // Retrofit generates the ApiService implementation from the interface's annotations; as a
    // single, every caller shares that one object.
    single<ApiService> { get<Retrofit>().create(ApiService::class.java) }
    // The same Gson instance is handed to the Retrofit converter below through get().
    single<Gson> {
        Gson()
    }
    // The extra headers are built inside a lambda. Build.MODEL, the OS release and getClientId()
    // are therefore read whenever HeadersInterceptor invokes it, not once at build time.
    // getClientId() gives the JPush registration id, or an empty string when JPush returns null.
    single<OkHttpClient> {
        // Connect waits at most 10 s, and reads and writes 15 s each. Application interceptors run
        // in the order added: DynamicBaseUrlInterceptor sees each request first, then
        // HeadersInterceptor (given the version string and AccessTokenProvider), and
        // RetryInterceptor(2) gets the request as both earlier ones left it.
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(DynamicBaseUrlInterceptor())
            .addInterceptor(HeadersInterceptor("1.2.7", AccessTokenProvider, headersProvider = {
                mapOf(
                    "yu-ct" to Build.MODEL,
                    "mobile-android-version" to Build.VERSION.RELEASE, "getClientId" to getClientId()
                )
            }))
            .addInterceptor(RetryInterceptor(2))
            .build()
    }
    // SiteManager.bwConfig is read only once, when Retrofit is first resolved. Because this is a
    // single, a server URL configured afterwards does not change the base URL held here.
    single<Retrofit> {
        // Base URL comes from the site configuration; when no server is configured, a local
        // placeholder that Retrofit accepts, whose host DynamicBaseUrlInterceptor replaces
        Retrofit.Builder()
            .baseUrl(SiteManager.bwConfig.server?.url ?: "http://localhost/").client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }
}

/** The push registration id: the id the server knows this install by. */
private fun Scope.getClientId(): String = JPushInterface.getRegistrationID(androidContext()).orEmpty()

/**
 * Storage and auth definitions, plus the view models for the start, login, register,
 * password-reset and main screens.
 */
val startKoinModule = module {
    // One DataStoreManager for the app, built on the application context. androidContext()
    // requires that a context was supplied when Koin was started.
    single { DataStoreManager(androidContext()) }
    // Exposes the manager's DataStore as its own single, so classes can ask for the store by type;
    // it depends on the DataStoreManager single above.
    single { get<DataStoreManager>().getDataStore() }
    // A single, so all auth code works on one AuthLocalDataSource; its argument is resolved by
    // type from these definitions.
    single { AuthLocalDataSource(get()) }
    // Factory: each injection gets a new UserInfoRepository. mainSiteKoinModule also declares
    // IUserInfoRepository, so with both modules loaded, the definition used depends on load order
    // and Koin's override setting.
    factory<IUserInfoRepository> { UserInfoRepository(get()) }
    // AuthRepository's two arguments are resolved by their declared types, and a fresh repository
    // is built for each lookup.
    factory<IAuthRepository> {
        AuthRepository(
            get(),
            get()
        )
    }
    // Each viewModel definition yields one instance per ViewModelStoreOwner, kept across
    // configuration changes; the get() calls fill constructor arguments by type.
    viewModel { StartViewModel(get(), get()) }
    viewModel { LoginViewModel(get(), get()) }
    viewModel { RegisterViewModel(get(), get()) }
    viewModel { ForgetPwdViewModel(get()) }
    // All three MainViewModel dependencies are resolved by type, so each needs a definition in a
    // loaded module.
    viewModel { MainViewModel(get(), get(), get()) }
}

/**
 * new(::X) calls X's constructor and fills every parameter with get(). Adding a constructor
 * parameter thus needs no change here, only a definition for the new parameter's type.
 */
val mainSiteKoinModule = module {
    /** Database */
    factory { AppDatabase.getInstance(androidContext()) }

    /** Repository */
    factory<IChatRepository> { new(::ChatRepository) }
    // Local repositories are registered by concrete class, not by interface, so they are injected
    // by asking for that class. Like the interface-bound ones, they are factories: each injection
    // builds a new instance.
    factory { new(::LocalChatRepository) }
    factory<IMessageRepository> { new(::MessageRepository) }
    factory { new(::LocalMessageRepository) }
    factory<IFriendRepository> { new(::FriendRepository) }
    factory { new(::LocalFriendRepository) }
    factory<IGroupRepository> { new(::GroupRepository) }
    factory { new(::LocalGroupRepository) }
    factory<IContractRepository> { new(::ContractRepository) }
    factory<ISignInRepository> { new(::SignInRepository) }
    factory { new(::LocalGroupMemberRepository) }
    // Same interface as in startKoinModule, here with all constructor arguments resolved by new().
    factory<IUserInfoRepository> { new(::UserInfoRepository) }
    factory { new(::LocalUserInfoRepository) }

    /** ViewModel */
    viewModel { new(::ChatsViewModel) }
    viewModel { new(::FriendViewModel) }
    viewModel { new(::ChooseViewModel) }
    viewModel { new(::MineViewModel) }
    viewModel { new(::ContractViewModel) }
    viewModel { new(::ContractBoxViewModel) }
    viewModel { new(::ContractJoinViewModel) }
    viewModel { new(::ContractSettingViewModel) }
    viewModel { new(::SignInViewModel) }
    viewModel { new(::PublishViewModel) }
    viewModel { new(::ContractForwardViewModel) }
    viewModel { new(::ContractDetailViewModel) }
    // A view model constructor parameter typed as one of the interfaces above, such as
    // IMessageRepository, receives a new object from that interface's factory, here a
    // MessageRepository.
    viewModel { new(::MessageViewModel) }
    viewModel { new(::SettingViewModel) }
    viewModel { new(::GroupSettingViewModel) }
    viewModel { new(::GroupMemberViewModel) }
    viewModel { new(::ChooseMemViewModel) }
    viewModel { new(::IntroductionViewModel) }
    viewModel { new(::ManageViewModel) }
    viewModel { new(::GroupTransferViewModel) }
    viewModel { new(::MuteViewModel) }
    viewModel { new(::ManagerViewModel) }
    viewModel { new(::InputViewModel) }
    viewModel { new(::FileViewModel) }
    viewModel { new(::PreviewViewModel) }
    viewModel { new(::PersonInfoViewModel) }
    viewModel { new(::QRViewModel) }
    viewModel { new(::ScanViewModel) }
    viewModel { new(::ApplyFriendListViewModel) }
    viewModel { new(::ApplyGroupListViewModel) }
    viewModel { new(::GroupListViewModel) }
    viewModel { new(::CollectViewModel) }
    viewModel { new(::ForwardViewModel) }
    viewModel { new(::AddFriendViewModel) }
    viewModel { new(::SearchViewModel) }
    viewModel { new(::FriendFilterViewModel) }
    viewModel { new(::RecordViewModel) }
    viewModel { new(::RecordImgVideoViewModel) }
    viewModel { new(::RecordFileViewModel) }
    viewModel { new(::RecordLinkViewModel) }
    viewModel { new(::FileShareViewModel) }
    viewModel { new(::ReportViewModel) }
    // The only single in this module. Every CallViewModel, and any other class asking for
    // AgoraRtcManager, gets the same instance, unlike the factories above.
    single { AgoraRtcManager() }
    // Declaring AgoraRtcManager first is not required: definitions are looked up by type when an
    // instance is created, so their order inside a module does not matter.
    viewModel { new(::CallViewModel) }
    viewModel { new(::PersonalSettingViewModel) }
    viewModel { new(::MyUserInfoViewModel) }
    viewModel { new(::FeedbackViewModel) }
    viewModel { new(::WebViewModel) }
    viewModel { new(::ModifyPwdViewModel) }
    viewModel { new(::PrivacySetViewModel) }
    viewModel { new(::BlackListViewModel) }
    viewModel { new(::TeenagerViewModel) }
    viewModel { new(::TeenagerPwdViewModel) }
    viewModel { new(::VerifyViewModel) }
    viewModel { new(::IdentifyViewModel) }
    viewModel { new(::SysViewModel) }
    viewModel { new(::SysDetailViewModel) }
    viewModel { new(::RelationViewModel) }
    viewModel { new(::NoticeViewModel) }
    // The upgrade dialog's view model is resolved like the screen ones, scoped to whichever
    // ViewModelStoreOwner requests it.
    viewModel { new(::UpgradeDialogViewModel) }
}
