/*
 * Holds the settings for one TCP connection as an immutable value: host and port, connect and
 * socket timeouts, socket flags, the hb interval, timeout and max loss, reconnect backoff,
 * send-queue capacity and a frame-size limit. The full constructor stores each argument as given.
 * The mask constructor first replaces selected arguments with defaults and then delegates to it.
 * equals, hashCode and toString all cover the same fifteen fields in declaration order.
 */
package com.im.yxt.socket;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class TcpConfig {
    public static final TcpConfigCompanion Companion = new TcpConfigCompanion(null);
    public final String host;
    public final int port;
    public final int connectTimeoutMs;
    public final int soTimeoutMs;
    public final boolean keepAlive;
    public final boolean tcpNoDelay;
    public final long hbIntervalMs;
    public final long hbTimeoutMs;
    public final int hbMaxLoss;
    public final boolean reconnectEnabled;
    public final long backoffInitialMs;
    public final long backoffMaxMs;
    public final double backoffMultiplier;
    public final int sendQueueCapacity;
    public final int maxFrameBytes;

    public TcpConfig(String host, int port, int connectTimeoutMs, int soTimeoutMs, boolean keepAlive,
            boolean tcpNoDelay, long hbIntervalMs, long hbTimeoutMs, int hbMaxLoss, boolean reconnectEnabled,
            long backoffInitialMs, long backoffMaxMs, double backoffMultiplier, int sendQueueCapacity,
            int maxFrameBytes) {
        // This is the only check: a null host is rejected, while zero or negative timeouts, an
        // out-of-range port or a multiplier below 1 are all accepted.
        Intrinsics.checkNotNullParameter(host, "host");
        this.host = host;
        this.port = port;
        this.connectTimeoutMs = connectTimeoutMs;
        this.soTimeoutMs = soTimeoutMs;
        this.keepAlive = keepAlive;
        this.tcpNoDelay = tcpNoDelay;
        this.hbIntervalMs = hbIntervalMs;
        this.hbTimeoutMs = hbTimeoutMs;
        this.hbMaxLoss = hbMaxLoss;
        this.reconnectEnabled = reconnectEnabled;
        this.backoffInitialMs = backoffInitialMs;
        this.backoffMaxMs = backoffMaxMs;
        this.backoffMultiplier = backoffMultiplier;
        this.sendQueueCapacity = sendQueueCapacity;
        this.maxFrameBytes = maxFrameBytes;
    }

    // Default-argument constructor: each set bit in mask selects the default value of a parameter
    public /* synthetic */ TcpConfig(String host, int port, int connectTimeoutMs, int soTimeoutMs, boolean keepAlive,
            boolean tcpNoDelay, long hbIntervalMs, long hbTimeoutMs, int hbMaxLoss, boolean reconnectEnabled,
            long backoffInitialMs, long backoffMaxMs, double backoffMultiplier, int sendQueueCapacity,
            int maxFrameBytes, int mask, DefaultConstructorMarker defaultArgsMarker) {
        // The values 1 and 2 in mask are never tested, so host and port always come from the
        // arguments. From 4 upward, bits follow parameter order and give these defaults:
        // connectTimeoutMs and soTimeoutMs 5000, keepAlive and tcpNoDelay true, hbIntervalMs
        // 15000, hbTimeoutMs 10000, hbMaxLoss 2, reconnectEnabled true, backoffInitialMs 2000,
        // backoffMaxMs 30000, backoffMultiplier 2.0, sendQueueCapacity 512, maxFrameBytes 2097152.
        // Mask 0x44 defaults only connectTimeoutMs and hbIntervalMs.
        this(host, port, (mask & 4) != 0 ? 5000 : connectTimeoutMs, (mask & 8) != 0 ? 5000 : soTimeoutMs,
                (mask & 0x10) != 0 ? true : keepAlive, (mask & 0x20) != 0 ? true : tcpNoDelay,
                (mask & 0x40) != 0 ? 15000L : hbIntervalMs, (mask & 0x80) != 0 ? 10000L : hbTimeoutMs,
                (mask & 0x100) != 0 ? 2 : hbMaxLoss, (mask & 0x200) != 0 ? true : reconnectEnabled,
                (mask & 0x400) != 0 ? 2000L : backoffInitialMs, (mask & 0x800) != 0 ? 30000L : backoffMaxMs,
                (mask & 0x1000) != 0 ? 2.0 : backoffMultiplier, (mask & 0x2000) != 0 ? 512 : sendQueueCapacity,
                (mask & 0x4000) != 0 ? 2097152 : maxFrameBytes);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof TcpConfig)) return false;
        TcpConfig that = (TcpConfig) other;
        if (!Intrinsics.areEqual(host, that.host)) return false;
        if (port != that.port) return false;
        if (connectTimeoutMs != that.connectTimeoutMs) return false;
        if (soTimeoutMs != that.soTimeoutMs) return false;
        if (keepAlive != that.keepAlive) return false;
        if (tcpNoDelay != that.tcpNoDelay) return false;
        if (hbIntervalMs != that.hbIntervalMs) return false;
        if (hbTimeoutMs != that.hbTimeoutMs) return false;
        if (hbMaxLoss != that.hbMaxLoss) return false;
        if (reconnectEnabled != that.reconnectEnabled) return false;
        if (backoffInitialMs != that.backoffInitialMs) return false;
        if (backoffMaxMs != that.backoffMaxMs) return false;
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode so equal configs always hash alike.
        if (Double.compare(backoffMultiplier, that.backoffMultiplier) != 0) return false;
        if (sendQueueCapacity != that.sendQueueCapacity) return false;
        return maxFrameBytes == that.maxFrameBytes;
    }

    @Override
    public final int hashCode() {
        // Folds each field, in the order equals checks them, as hash = (hash + fieldHash) * 31,
        // skipping the multiply after the last field. Host hash h and port p give (h * 31 + p) *
        // 31 after two steps, and int overflow simply wraps.
        int hash = this.host.hashCode() * 31;
        hash = (Integer.hashCode(this.port) + hash) * 31;
        hash = (Integer.hashCode(this.connectTimeoutMs) + hash) * 31;
        hash = (Integer.hashCode(this.soTimeoutMs) + hash) * 31;
        hash = (Boolean.hashCode(this.keepAlive) + hash) * 31;
        hash = (Boolean.hashCode(this.tcpNoDelay) + hash) * 31;
        hash = (Long.hashCode(this.hbIntervalMs) + hash) * 31;
        hash = (Long.hashCode(this.hbTimeoutMs) + hash) * 31;
        hash = (Integer.hashCode(this.hbMaxLoss) + hash) * 31;
        hash = (Boolean.hashCode(this.reconnectEnabled) + hash) * 31;
        hash = (Long.hashCode(this.backoffInitialMs) + hash) * 31;
        hash = (Long.hashCode(this.backoffMaxMs) + hash) * 31;
        hash = (Double.hashCode(this.backoffMultiplier) + hash) * 31;
        hash = (Integer.hashCode(this.sendQueueCapacity) + hash) * 31;
        return Integer.hashCode(this.maxFrameBytes) + hash;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order inside TcpConfig(...), so the
        // output changes if fields are added or reordered.
        StringBuilder sb = new StringBuilder();
        sb.append("TcpConfig(host=");
        sb.append(this.host).append(", port=").append(this.port).append(", connectTimeoutMs=").append(this.connectTimeoutMs);
        sb.append(", soTimeoutMs=").append(this.soTimeoutMs).append(", keepAlive=").append(this.keepAlive).append(", tcpNoDelay=");
        sb.append(this.tcpNoDelay).append(", hbIntervalMs=").append(this.hbIntervalMs);
        sb.append(", hbTimeoutMs=").append(this.hbTimeoutMs).append(", hbMaxLoss=").append(this.hbMaxLoss).append(", reconnectEnabled=");
        sb.append(this.reconnectEnabled).append(", backoffInitialMs=").append(this.backoffInitialMs);
        sb.append(", backoffMaxMs=").append(this.backoffMaxMs).append(", backoffMultiplier=").append(this.backoffMultiplier);
        sb.append(", sendQueueCapacity=").append(this.sendQueueCapacity).append(", maxFrameBytes=");
        return sb.append(this.maxFrameBytes).append(')').toString();
    }

    public static final class TcpConfigCompanion {
        private TcpConfigCompanion() {
        }

        public /* synthetic */ TcpConfigCompanion(final DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }
}
