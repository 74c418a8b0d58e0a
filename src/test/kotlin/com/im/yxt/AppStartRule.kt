package com.im.yxt

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.RoomDatabase
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.im.yxt.database.AppDatabaseProvider
import com.im.yxt.ui.screen.main.MainNavigator
import unnamed.VersionUpdater
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Starts the app as a device does before the first activity: Robolectric creates the manifest's
 * Application but makes its content providers only when they are first asked for, so this asks
 * for androidx.startup's InitializationProvider (which runs AppStartup). Afterwards it clears what
 * one JVM keeps from test to test and the app makes once per process (Koin, androidx.startup,
 * WorkManager, MainNavigator's flags and throttle times (the clock restarts each test), the version found, the per-user Room databases
 * (once opened, so no query the app started is opening one, and once a write the app still runs has ended: closed under it, it throws into the next test),
 * ProcessLifecycleOwner, so the next test's app sees its activity start).
 * Put it outside the compose rule: RuleChain.outerRule(AppStartRule()).around(compose).
 */
class AppStartRule : ExternalResource() {
    /**
     * Uncaught exceptions are printed, as a plain JVM does. The crash reporter the app starts at
     * sign-in (Bugly) ends the process when a thread of the same name throws twice and no system
     * handler stands behind it (a device has one, the JVM none), so it is taken off before and
     * after each test: the app's threads that outlive a test (OkHttp, with Koin stopped) throw.
     */
    private val printUncaught = Thread.UncaughtExceptionHandler { thread, e -> System.err.print("Exception in thread \"${thread.name}\" "); e.printStackTrace() }

    override fun before() {
        Thread.setDefaultUncaughtExceptionHandler(printUncaught)
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.contentResolver.acquireContentProviderClient("com.im.yxt.androidx-startup")?.close()
    }

    /** Each reset runs even when an earlier one throws; the first failure is rethrown after all. */
    override fun after() {
        listOf(
            { Thread.setDefaultUncaughtExceptionHandler(printUncaught) },
            { stopKoin() },
            { MainNavigator.callFlagSet = false },
            { MainNavigator.inCallFlag = false },
            {
                mapOf("lastNavigateMs" to 0L, "lastCallNavigateMs" to 0L, "lastMessageNavigateMs" to 0L, "pendingIncomingCall" to null, "lastIncomingCall" to null)
                    .forEach { (name, value) -> MainNavigator::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value) }
            },
            { VersionUpdater.newVersion.value = null },
            {
                // a query the app started may be opening a database: its onOpen holds the open helper's lock and then
                // asks for the close lock, which close() holds while it waits for that lock. Opened here first (which
                // waits for such an open to end), a database is never closed under an open. Then a write the app still
                // runs on Room's transaction executor ends before its database closes.
                (AppDatabaseProvider::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(AppDatabaseProvider) as Map<*, *>).values
                    .forEach { db -> (db as RoomDatabase).openHelper.writableDatabase; CountDownLatch(1).also { db.transactionExecutor.execute(it::countDown) }.await(5, TimeUnit.SECONDS) }
                AppDatabaseProvider.closeAll()
            },
            { AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null) },
            { WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null) },
            { WorkManagerImpl.setDelegate(null) },
            {
                val owner = ProcessLifecycleOwner.get()
                mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
                    .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
            },
        ).mapNotNull { runCatching(it).exceptionOrNull() }.firstOrNull()?.let { throw it }
    }
}

/**
 * Waits for work the app finishes on other threads (DataStore, Room, OkHttp, the socket) and
 * resumes on the main thread: runs the main looper until [condition] holds, failing after
 * [timeoutMs]. The Compose rule's waitUntil doesn't run those posted continuations.
 */
fun awaitCondition(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
