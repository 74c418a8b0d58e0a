/*
 * Uses WorkManager to call TcpService.startConnect in the background so the socket connection is
 * kept alive. The schedule method enqueues one unique periodic request, and cancel removes it by
 * the same UNIQUE name. Each run calls startConnect on the IO dispatcher.
 */
package com.im.yxt.socket

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.im.yxt.YYDSApplication
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Socket 连接保活
 */
class KeepAliveWorker(
    ctx: Context,
    params: WorkerParameters,
) : CoroutineWorker(ctx, params) {

    /**
     * Success is reported once startConnect returns, so WorkManager applies no retry backoff, and
     * the next attempt comes with the next period.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // 开启 TCP 服务
        TcpService.startConnect(applicationContext)

        Result.success()
    }

    companion object {
        const val UNIQUE = "ws-keep-alive"

        /**
         * 启动任务
         */
        fun schedule(application: YYDSApplication) {

            // Fifteen minutes is the shortest period WorkManager allows, and each run also
            // requires a connected network.
            val param = PeriodicWorkRequestBuilder<KeepAliveWorker>(
                15L, TimeUnit.MINUTES
            ).apply {
                setConstraints(
                    Constraints.Builder().apply {
                        setRequiredNetworkType(NetworkType.CONNECTED)
                    }.build()
                )
            }.build()

            // With UPDATE, a repeated schedule call updates the work already queued under UNIQUE
            // rather than adding a second worker.
            WorkManager.getInstance(application).enqueueUniquePeriodicWork(
                UNIQUE,
                ExistingPeriodicWorkPolicy.UPDATE,
                param
            )
        }

        /**
         * 取消任务
         */
        fun cancel(application: YYDSApplication) {
            WorkManager.getInstance(application).cancelUniqueWork(UNIQUE)
        }
    }
}
