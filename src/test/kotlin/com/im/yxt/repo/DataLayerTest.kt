/*
 * Exercises repositories taken from the app's own Koin graph against a StandInServer that is
 * started fresh for each test and seeded with two users who are friends. login() fetches the login
 * answer, stores it in DataCenter and saves it through AuthLocalDataSource; the authenticated
 * calls in the tests rely on that state. The tests cover the saved token, the friend list going
 * from HTTP into Room, and how errors surface: a bad password as AppError.Http, an expired refresh
 * token as AppError.Unauthorized together with navigation to the login route.
 */
package com.im.yxt.repo

import android.os.Looper
import com.im.yxt.AppStartRule
import com.im.yxt.StartActivity
import com.im.yxt.common.network.base.result.AppError
import com.im.yxt.common.network.subscribe
import com.im.yxt.datacenter.DataCenter
import com.im.yxt.repo.auth.AuthLocalDataSource
import com.im.yxt.repo.auth.IAuthRepository
import com.im.yxt.repo.friend.IFriendRepository
import com.im.yxt.repo.friend.LocalFriendRepository
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import standin.server.User
import standin.server.befriend
import unnamed.NavHolder

/** The data layer through the program's own Koin graph, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule val start = AppStartRule()
    private lateinit var server: StandInServer
    private val koin get() = GlobalContext.get()

    @Before
    fun setUp() {
        server = StandInServer().start()
        // The block runs against the server's own state, so the users exist and are befriended
        // before any request. With Bob as Alice's only friend, her friend list has exactly one
        // entry.
        server.read {
            val me = User(nextId(), "13800000001", "alice", "secret1", "Alice")
            val friend = User(nextId(), "13800000002", "bob", "secret2", "Bob")
            users[me.id] = me
            users[friend.id] = friend
            befriend(me.id, friend.id)
        }
        // DataCenter is shared across tests, so a login left over from an earlier test is cleared
        // and each test starts signed out.
        DataCenter.loginInfo = null
    }

    @After
    fun tearDown() = server.stop()

    /** An EC P-256 public key, as LoginViewModel sends one. */
    private fun clientPublicKey(): String {
        // secp256r1 is the standard name of the P-256 curve; the key's X.509 encoding is
        // Base64-encoded so it can be sent as a string.
        val generator = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }
        return Base64.getEncoder().encodeToString(generator.generateKeyPair().public.encoded)
    }

    /** As LoginViewModel does after a login: keep the answer in DataCenter and the data source. */
    private fun login() = runBlocking {
        val rsp = koin.get<IAuthRepository>().loginFlow("13800000001", "secret1", clientPublicKey()).first()
        DataCenter.loginInfo = rsp
        koin.get<AuthLocalDataSource>().saveLoginUserInfo(rsp)
        rsp
    }

    @Test
    fun loginIsStoredAndTheNextRequestCarriesItsToken() = runBlocking {
        val rsp = login()
        assertEquals(rsp.accessToken, koin.get<AuthLocalDataSource>().getLoginInfo().first()?.accessToken)
        // the friend list answers only a request whose Authorization names a live session
        val friends = koin.get<IFriendRepository> { parametersOf(rsp.userId) }.getFriendsFlow(rsp.userId).first()
        // Bob is the only friend seeded in setUp, so the list is exactly his nickname.
        assertEquals(listOf("Bob"), friends.map { it.nickname })
    }

    @Test
    fun friendListFetchedOverHttpLandsInRoomAndIsReadBack() = runBlocking {
        val rsp = login()
        val friends = koin.get<IFriendRepository> { parametersOf(rsp.userId) }.getFriendsFlow(rsp.userId).first()
        val local = koin.get<LocalFriendRepository> { parametersOf(rsp.userId) }
        // saveFromNet writes the fetched entities into Room and getAll reads them back; matching
        // ids and Bob's displayName show the rows came through the store.
        local.saveFromNet(friends)
        val stored = local.getAll()
        assertEquals(friends.map { it.friendId }, stored.map { it.friendId })
        assertEquals("Bob", stored.single().displayName)
    }

    @Test
    fun businessErrorReachesTheCallerAndUnauthorizedLeadsToLogin() {
        // first() rethrows the flow's failure out of runBlocking, and runCatching captures it. The
        // wrong password must arrive as AppError.Http carrying the server's code 400 and its
        // message.
        val wrong = runCatching {
            runBlocking { koin.get<IAuthRepository>().loginFlow("13800000001", "nope", clientPublicKey()).first() }
        }.exceptionOrNull()
        assertTrue(wrong is AppError.Http && wrong.code == 400 && wrong.msg == "账号或密码错误")

        // A live activity gives NavHolder a controller, which the route check at the end reads.
        Robolectric.buildActivity(StartActivity::class.java).setup()
        // an expired refresh token is answered with business code 401
        var error: Throwable? = null
        // The coroutine runs on Dispatchers.Main, which under Robolectric only makes progress when
        // the main looper is idled. The loop idles it every 10 ms until the job completes or 10 s
        // pass.
        val job = CoroutineScope(Dispatchers.Main).launch {
            koin.get<IAuthRepository>().refreshTokenFlow("expired").subscribe(onError = { error = it })
        }
        val deadline = System.currentTimeMillis() + 10_000
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If the deadline passed first, error is still null and this assertion fails.
        assertTrue(error is AppError.Unauthorized)
        assertEquals("main/site/login_screen", NavHolder.navController?.currentDestination?.route)
    }
}
