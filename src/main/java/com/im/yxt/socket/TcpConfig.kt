package com.im.yxt.socket

data class TcpConfig(
    val host: String,
    val port: Int,
    val connectTimeoutMs: Int = 5000,
    val soTimeoutMs: Int = 5000,
    val keepAlive: Boolean = true,
    val tcpNoDelay: Boolean = true,
    val hbIntervalMs: Long = 15000L,
    val hbTimeoutMs: Long = 10000L,
    val hbMaxLoss: Int = 2,
    val reconnectEnabled: Boolean = true,
    val backoffInitialMs: Long = 2000L,
    val backoffMaxMs: Long = 30000L,
    val backoffMultiplier: Double = 2.0,
    val sendQueueCapacity: Int = 512,
    val maxFrameBytes: Int = 2097152,
)
