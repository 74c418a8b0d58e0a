/*
 * Keeps one TCP connection to config.host and config.port and exchanges frames over it, each a
 * 4-byte big-endian length followed by a protobuf body. connect opens the socket and publishes its
 * streams under socketLock. onConnected then resets the counters, queues a login command and
 * starts three coroutines: a reader that splits the stream into frames and hands them to
 * MessageDispatcher (or dispatchFallback), a writer that drains sendChannel in order, and a
 * heartbeat that queues a periodic command and counts silent intervals. Read, write and heartbeat
 * failures go through handleConnectionError, which cancels the loops, closes the streams and
 * schedules a delayed connect. Progress is published on stateFlow, and enqueueFrame accepts frames
 * only while that state is Connected.
 */
package com.im.yxt.socket

import android.util.Log
import com.google.protobuf.ByteString
import com.google.protobuf.InvalidProtocolBufferException
import com.im.yxt.CommandOuterClass.Command
import com.im.yxt.MessageBaseOuterClass.MessageBase
import com.im.yxt.MessagesResultOuterClass.MessagesResult
import com.im.yxt.OnlineDataOuterClass.OnlineData
import com.im.yxt.ResultOuterClass.Result
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.EOFException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.Credentials
import unnamed.ImMessageListener
import unnamed.MessageDispatcher

/**
 * 长连接管理：Socket / 心跳 / 粘包 / 发送队列 / 重连 / 状态流。
 */
class TcpSocketManager(
    private val config: TcpConfig,
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    private val handler: ImMessageListener,
    private val cred: Credentials,
) {
    val tag = "TcpSocketManager"

    /**
     * The socket and both streams are set together in connect and nulled together in closeSocket
     * under socketLock, so a non-null socket means a connection is held.
     */
    private var socket: Socket? = null
    private var inputStream: DataInputStream? = null
    private var outputStream: DataOutputStream? = null
    /**
     * Starts at Idle; every later transition is written here and exposed read-only through state.
     */
    private val stateFlow = MutableStateFlow<ConnectionState>(ConnectionState.Idle.INSTANCE)
    val state: StateFlow<ConnectionState> = stateFlow.asStateFlow()

    /** 当前连接状态（非 suspend） */
    val currentState: ConnectionState get() = stateFlow.value

    /** 保护 socket 及其读写流的引用,写出时也持有 */
    private val socketLock = Mutex()
    /**
     * Loop handles: onConnected starts each loop only if its handle is not active, and cancelJobs
     * cancels and clears all four.
     */
    private var readerJob: Job? = null
    private var writerJob: Job? = null
    private var heartbeatJob: Job? = null
    private var reconnectJob: Job? = null

    /**
     * The channel is never closed or recreated, so frames still queued when a connection drops are
     * written by the next writerLoop after a reconnect.
     */
    private val sendChannel = Channel<ByteArray>(config.sendQueueCapacity)

    /**
     * Set only by disconnect and cleared by connect and forceReconnect; while it is true,
     * heartbeatLoop stops and scheduleReconnect does nothing.
     */
    @Volatile private var stopped = false
    /**
     * Counts retries scheduled since the last successful connect and drives the backoff;
     * onConnected and forceReconnect reset it to 0.
     */
    private var reconnectAttempts = 0

    /** 最后一次收到任意入帧的时间戳 */
    @Volatile private var lastReceiveMillis = 0L
    /** 最后一次成功写出字节 */
    @Volatile private var lastSendMillis = 0L

    /** 连续心跳 miss 次数,收到任意入帧即归零 */
    @Volatile private var heartbeatMissCount = 0

    // === CONNECT ===
    suspend fun connect() {
        // A second call while a socket is held returns without touching state.
        if (socketLock.withLock { socket != null }) return
        stopped = false
        stateFlow.value = ConnectionState.Connecting.INSTANCE
        try {
            // soTimeout makes blocking reads throw SocketTimeoutException after soTimeoutMs, which
            // the reader treats as "keep waiting", not as an error.
            val s = Socket().apply {
                tcpNoDelay = config.tcpNoDelay
                keepAlive = config.keepAlive
                soTimeout = config.soTimeoutMs
                connect(InetSocketAddress(config.host, config.port), config.connectTimeoutMs)
            }
            val out = DataOutputStream(s.getOutputStream())
            val inp = DataInputStream(s.getInputStream())
            // The streams are published only after the socket has connected, so writerLoop and the
            // reader never see a half-open socket.
            socketLock.withLock {
                socket = s
                outputStream = out
                inputStream = inp
            }
            onConnected()
        } catch (e: IOException) {
            Log.e(tag, "connect failed: ${e.message}")
            stateFlow.value = ConnectionState.Failed(e)
            scheduleReconnect()
        }
    }

    /**
     * 心跳带 miss 检测:
     * - 每 hbIntervalMs 发一次心跳;
     * - 距上次发送已满 hbIntervalMs 且超过 hbTimeoutMs 未收到任何入帧,记一次 miss;
     * - miss 次数超过 hbMaxLoss,认为链路已死,触发 handleConnectionError 强制重连。
     */
    private suspend fun heartbeatLoop() {
        if (!scope.isActive) return
        // The first check and heartbeat come one full interval after start, not immediately.
        delay(config.hbIntervalMs)
        while (scope.isActive) {
            val now = System.currentTimeMillis()
            val recvGap = now - lastReceiveMillis
            val sendGap = now - lastSendMillis
            // miss 检测:超过 hbTimeoutMs 才算本轮 miss
            if (sendGap >= config.hbIntervalMs && recvGap > config.hbTimeoutMs) {
                heartbeatMissCount++
                Log.w(tag, "heartbeat loss #$heartbeatMissCount (timeout ${config.hbTimeoutMs}ms)")
                // The comparison is strict: with hbMaxLoss 2, the third consecutive miss forces
                // the reconnect.
                if (heartbeatMissCount > config.hbMaxLoss) {
                    Log.e(tag, "heartbeat exceeded max loss, force reconnect")
                    handleConnectionError(IOException("heartbeat timeout"))
                    delay(config.hbIntervalMs)
                    continue
                }
            }
            if (stopped) break
            val hb = Command.newBuilder().apply {
                type = 101
                userId = cred.userId
                tenantId = 1
                client = 31
                addBody(ByteString.copyFromUtf8("hb"))
            }.build()
            // False means either the state was not Connected (which has already started
            // forceReconnect) or the send queue was full.
            val enq = sendCommand(hb)
            if (!enq) {
                Log.w(tag, "enqueue heartbeat failed -> reconnect")
                handleConnectionError(IOException("enqueue heartbeat failed"))
            }
            delay(config.hbIntervalMs)
        }
    }

    /**
     * As the only consumer of sendChannel, writerLoop writes frames in enqueue order. It writes
     * under socketLock so that closeSocket cannot close or null the stream in the middle of a
     * frame.
     */
    private suspend fun writerLoop() {
        while (scope.isActive) {
            val frame = try {
                sendChannel.receive()
            } catch (ex: CancellationException) {
                break
            }
            val ok = socketLock.withLock {
                val out = outputStream
                if (out == null) return@withLock false
                try {
                    out.write(frame)
                    out.flush()
                    true
                } catch (_: IOException) {
                    false
                }
            }
            if (ok) {
                // Updated only after a successful flush, so the heartbeat's sendGap measures bytes
                // actually written, not frames queued.
                lastSendMillis = System.currentTimeMillis()
            } else {
                Log.w(tag, "send failed -> force reconnect")
                handleConnectionError(IOException("send failed"))
            }
        }
    }

    private fun onConnected() {
        reconnectAttempts = 0
        fastReconnect = false
        // Connected must be published before sendCommand below, because enqueueFrame rejects
        // frames in any other state.
        stateFlow.value = ConnectionState.Connected.INSTANCE
        // ONLINE 入队前先把活动时间戳置位,避免心跳首次 tick 因时间戳为 0 立刻判 miss
        lastReceiveMillis = System.currentTimeMillis()
        lastSendMillis = lastReceiveMillis
        heartbeatMissCount = 0

        // 登录凭据校验:凭据无效时不发 ONLINE 包,直接断开
        val uid = cred.userId
        val tk = cred.token
        // Invalid credentials end the connection through disconnect, which sets stopped so no
        // retry follows. It is launched because onConnected is not a suspend function.
        if (uid <= 0L || tk.isBlank()) {
            Log.w(tag, "skip ONLINE: bad creds (userId=$uid, tokenBlank=${tk.isBlank()})")
            scope.launch { scope.launch { disconnect("bad creds") } }
            return
        }

        val online = OnlineData.newBuilder().apply {
            token = tk
            md5 = "002"
            version = 127
        }.build()
        val cmd = Command.newBuilder().apply {
            type = 201
            userId = uid
            tenantId = 1
            client = 31
            addBody(online.toByteString())
        }.build()
        // The result is ignored. The login frame waits in sendChannel until the writer started
        // below drains it, so it goes out ahead of the first heartbeat.
        sendCommand(cmd)

        if (readerJob?.isActive != true) {
            readerJob = scope.launch {
                while (scope.isActive) {
                    // The reader stops once closeSocket has set inputStream to null.
                    val inp = inputStream ?: break
                    try {
                        // Null from readFrame means the peer closed before the next length prefix.
                        // It is turned into an EOFException so it takes the EOF path below.
                        val frame = readFrame(inp) ?: throw EOFException("peer closed")
                        lastReceiveMillis = System.currentTimeMillis()
                        heartbeatMissCount = 0
                        val bodyHex = toHexDump(16, frame)
                        try {
                            // A failed dispatch keeps the connection open and retries the frame
                            // through dispatchFallback. Anything thrown from dispatchFallback
                            // reaches the outer handlers below and drops the connection.
                            MessageDispatcher.dispatch(frame, handler)
                        } catch (ex: Exception) {
                            Log.w(tag, "dispatch as Command failed: ${ex.message}")
                            dispatchFallback(frame)
                        }
                    } catch (e: SocketTimeoutException) {
                        // 读超时不算错误,继续读
                        continue
                    } catch (e: EOFException) {
                        Log.w(tag, "EOF: ${e.message}")
                        handleConnectionError(e); break
                    } catch (e: IOException) {
                        Log.w(tag, "IO read error: ${e.message}")
                        if (isActive) handleConnectionError(e); break
                    } catch (e: Throwable) {
                        Log.e(tag, "readerLoop unexpected: ${e.message}")
                        handleConnectionError(e); break
                    }
                }
            }
        }
        if (writerJob?.isActive != true) {
            writerJob = scope.launch { writerLoop() }
        }
        if (heartbeatJob?.isActive != true) {
            heartbeatJob = scope.launch { heartbeatLoop() }
        }
    }

    /**
     * Order: publish Failed, stop the loops, close the streams, and then queue a retry. closeSocket
     * overwrites Failed with Closing and Closed.
     */
    private suspend fun handleConnectionError(e: Throwable) {
        stateFlow.value = ConnectionState.Failed(e)
        cancelJobs()
        closeSocket(e.message)
        scheduleReconnect()
    }

    private var forceReconnectJob: Job? = null
    /**
     * The method is not a suspend function, so it launches the work. fastReconnect makes both this
     * connect and any retry it triggers wait 500 ms instead of the linear backoff, until
     * onConnected clears the flag.
     */
    fun forceReconnect() {
        if (!scope.isActive) {
            Log.e(tag, "forceReconnect: scope is not active, cannot reconnect!")
            return
        }
        // 防抖：若已有一次重连在执行中，不重复触发
        if (forceReconnectJob?.isActive == true) {
            Log.w(tag, "forceReconnect: already in progress, skipping")
            return
        }
        forceReconnectJob = scope.launch {
            stopped = false
            fastReconnect = true
            reconnectJob?.cancel()
            reconnectJob = null
            cancelJobs()
            closeSocket("force reconnect")
            reconnectAttempts = 0
            delay(fastReconnectDelayMillis)
            connect()
        }
    }

    suspend fun disconnect(reason: String?) {
        // stopped is set first so that errors raised by the loops during teardown do not schedule
        // a retry.
        stopped = true
        cancelJobs()
        closeSocket(reason)
    }

    private suspend fun closeSocket(reason: String?) {
        stateFlow.value = ConnectionState.Closing(reason)
        socketLock.withLock {
            // Each close is wrapped on its own, so one failure does not skip the others and the
            // references are always nulled.
            runCatching { inputStream?.close() }
            runCatching { outputStream?.close() }
            runCatching { socket?.close() }
            inputStream = null
            outputStream = null
            socket = null
        }
        stateFlow.value = ConnectionState.Closed(reason)
    }

    /**
     * These jobs are cancelled without waiting for them; forceReconnectJob is not among them.
     */
    private fun cancelJobs() {
        readerJob?.cancel(); readerJob = null
        writerJob?.cancel(); writerJob = null
        heartbeatJob?.cancel(); heartbeatJob = null
        reconnectJob?.cancel(); reconnectJob = null
    }

    private var fastReconnect = false
    private fun scheduleReconnect() {
        if (stopped || !config.reconnectEnabled) return
        // scope 已失效时不再排队重连
        if (!scope.isActive) {
            Log.w(tag, "scheduleReconnect: skip due to scope is not active")
            return
        }
        // Only one retry is pending at a time, and a duplicate request does not increment
        // reconnectAttempts.
        if (reconnectJob?.isActive == true) return
        reconnectAttempts++
        // 快速重连用固定短间隔,否则按次数线性退避,上限 6s
        val delayMs = if (fastReconnect) fastReconnectDelayMillis else minOf(1000L * (reconnectAttempts + 1), 6000L)
        reconnectJob = scope.launch {
            stateFlow.value = ConnectionState.Reconnecting(reconnectAttempts, delayMs)
            delay(delayMs)
            // The handle is cleared before connect. If it still referred to this running job, a
            // failing connect's scheduleReconnect would see it as active and schedule nothing.
            reconnectJob = null
            connect()
        }
    }

    /** 快速重连的固定间隔（ms） */
    private val fastReconnectDelayMillis = 500L

    /**
     * 给 body 加 4 字节大端长度前缀后入队。返回 true 表示已进发送通道;
     * 由单一 writerLoop 串行写出,消息按入队顺序到达。
     * 未连接时触发 forceReconnect 并返回 false。
     */
    fun enqueueFrame(body: ByteArray): Boolean {
        // Acceptance depends on the published state, not on the socket reference.
        if (currentState !is ConnectionState.Connected) {
            Log.w(tag, "send: socket not connected, triggering force reconnect")
            forceReconnect()
            return false
        }
        // An oversized body throws IllegalArgumentException instead of returning false.
        require(body.size <= config.maxFrameBytes) { "frame too large: ${body.size}" }
        val size = body.size
        // Example: a 300-byte body gets the prefix 00 00 01 2C, followed by the body.
        val frame = ByteArray(size + 4).apply {
            this[0] = ((size ushr 24) and 0xff).toByte()
            this[1] = ((size ushr 16) and 0xff).toByte()
            this[2] = ((size ushr 8) and 0xff).toByte()
            this[3] = (size and 0xff).toByte()
            System.arraycopy(body, 0, this, 4, size)
        }
        // trySend never suspends; when the queue is full the frame is dropped and false is
        // returned.
        val r = sendChannel.trySend(frame)
        return r.isSuccess
    }

    /** 把 Command 编码为长度前缀大端帧后入队发送 */
    fun sendCommand(cmd: Command): Boolean {
        return enqueueFrame(cmd.toByteArray())
    }

    private fun readFrame(inp: DataInputStream): ByteArray? {
        // A timeout on the first byte propagates to the reader loop, which simply reads again. The
        // later prefix bytes use readByteRetrying, so a timeout mid-prefix does not lose bytes
        // already consumed.
        val b0 = inp.read(); if (b0 == -1) return null
        val b1 = readByteRetrying(inp); if (b1 == -1) return null
        val b2 = readByteRetrying(inp); if (b2 == -1) return null
        val b3 = readByteRetrying(inp); if (b3 == -1) return null
        // The bytes 00 00 01 2C give 300. A first byte of 0x80 or more makes the length negative,
        // and such a length is rejected.
        val length = (b0 shl 24) or (b1 shl 16) or (b2 shl 8) or b3
        if (length < 0 || length > config.maxFrameBytes) throw IOException("bad frame length: $length")
        val buf = ByteArray(length)
        var readTotal = 0
        // Timeouts while reading the body are retried from the current offset. A zero length skips
        // the loop and returns an empty array.
        while (readTotal < length) {
            val n = try {
                inp.read(buf, readTotal, length - readTotal)
            } catch (_: SocketTimeoutException) {
                continue
            }
            // The requested count is always positive here, so a result of 0 or less can only mean
            // end of stream.
            if (n <= 0) throw EOFException("unexpected EOF while reading body")
            readTotal += n
        }
        return buf
    }

    /**
     * Loops through read timeouts and returns -1 at end of stream.
     */
    private fun readByteRetrying(inp: DataInputStream): Int {
        while (true) {
            try {
                return inp.read()
            } catch (_: SocketTimeoutException) {
            }
        }
    }

    /** 取前 count 个字节,以空格分隔的十六进制文本 */
    private fun toHexDump(count: Int, b: ByteArray): String {
        // Example: the bytes 0x0A and 0xFF give "0A FF".
        return b.asSequence().take(count).joinToString(" ") { c: Byte -> "%02X".format(c) }
    }

    // ===== fallback =====
    private fun dispatchFallback(frame: ByteArray) {
        try {
            val mr = MessagesResult.parseFrom(frame)
            Log.w(tag, "[fallback] parsed as MessagesResult: taskId=${mr.taskId} count=${mr.bodysCount}")
            // Handlers need a Command argument, so a Command carrying only a type is built for
            // them.
            val fakeCmd = Command.newBuilder().setType(3129).build()
            handler.onMessagesResult(mr, fakeCmd); return
        } catch (_: InvalidProtocolBufferException) {}
        try {
            val mb = MessageBase.parseFrom(frame)
            Log.w(tag, "[fallback] parsed as MessageBase: id=${mb.messageId}")
            val fakeCmd = Command.newBuilder().setType(301).build()
            handler.onMessage(mb, fakeCmd); return
        } catch (_: InvalidProtocolBufferException) {}
        try {
            val result = Result.parseFrom(frame)
            Log.w(tag, "[fallback] parsed as Result: success=${result.success} err=${result.errorCode}/${result.errorMessage}")
            // A Result with non-empty data has that data parsed as a Command and dispatched again,
            // or else parsed as a MessagesResult. If that last parse fails, the outer catch
            // swallows the error and execution falls to the log below.
            if (result.data.size() > 0) {
                val inner = result.data.toByteArray()
                try {
                    val innerCmd = Command.parseFrom(inner)
                    Log.w(tag, "[fallback] inner Command type=${innerCmd.type} bodyCount=${innerCmd.bodyCount}")
                    MessageDispatcher.dispatch(inner, handler)
                    return
                } catch (_: InvalidProtocolBufferException) {
                    val innerMR = MessagesResult.parseFrom(inner)
                    Log.w(tag, "[fallback] inner MessagesResult count=${innerMR.bodysCount}")
                    val fakeCmd = Command.newBuilder().setType(3129).build()
                    handler.onMessagesResult(innerMR, fakeCmd); return
                }
            }
        } catch (_: InvalidProtocolBufferException) {}
        // Reached when no type parsed, when a Result had empty data, or when its data matched
        // neither inner type.
        Log.e(tag, "[fallback] unknown payload, head=${toHexDump(32, frame)}")
    }
}
