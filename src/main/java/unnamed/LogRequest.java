/*
 * Immutable value object for a logging request that holds a request time and uptime, client info,
 * a numeric log source and a source name, the log events and a QoS tier, all read through the
 * BaseLogRequest getters. equals and hashCode cover all seven values, and the nested Builder only
 * holds nullable copies of them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends BaseLogRequest {
    public final ClientDescriptorImpl clientInfo;
    public final ArrayList logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final QualityTier qosTier;

    /**
     * Values are stored as given, with no null checks; the events list is kept by reference, so
     * later edits to it are seen by getLogEvents, equals and hashCode.
     */
    public LogRequest(long j, long j2, ClientDescriptorImpl clientInfo, Integer num, String str, ArrayList arrayList, QualityTier tier) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
        this.qosTier = tier;
    }

    /**
     * throw null raises NullPointerException, so this constructor never produces an instance.
     */
    public LogRequest() {
        throw null;
    }

    @Override // unnamed.BaseLogRequest
    public final ClientDescriptor getClientInfo() {
        return this.clientInfo;
    }

    @Override // unnamed.BaseLogRequest
    public final List<LogEventItem> getLogEvents() {
        return this.logEvents;
    }

    @Override // unnamed.BaseLogRequest
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override // unnamed.BaseLogRequest
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override // unnamed.BaseLogRequest
    public final QualityTier getQosTier() {
        return this.qosTier;
    }

    @Override // unnamed.BaseLogRequest
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override // unnamed.BaseLogRequest
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BaseLogRequest)) {
            return false;
        }
        BaseLogRequest other = (BaseLogRequest) o;
        // Compares against any BaseLogRequest through its getters, not only against LogRequest.
        // The two times compare with ==, and each reference value counts as equal when both are
        // null or when equals holds.
        return this.requestTimeMs == other.getRequestTimeMs()
                && this.requestUptimeMs == other.getRequestUptimeMs()
                && (this.clientInfo == null ? other.getClientInfo() == null : this.clientInfo.equals(other.getClientInfo()))
                && (this.logSource == null ? other.getLogSource() == null : this.logSource.equals(other.getLogSource()))
                && (this.logSourceName == null ? other.getLogSourceName() == null : this.logSourceName.equals(other.getLogSourceName()))
                && (this.logEvents == null ? other.getLogEvents() == null : this.logEvents.equals(other.getLogEvents()))
                && (this.qosTier == null ? other.getQosTier() == null : this.qosTier.equals(other.getQosTier()));
    }

    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        ClientDescriptorImpl clientInfo = this.clientInfo;
        int hashCode = clientInfo == null ? 0 : clientInfo.hashCode();
        Integer num = this.logSource;
        int hashCode2 = num == null ? 0 : num.hashCode();
        String str = this.logSourceName;
        int hashCode3 = str == null ? 0 : str.hashCode();
        ArrayList arrayList = this.logEvents;
        int hashCode4 = arrayList == null ? 0 : arrayList.hashCode();
        QualityTier tier = this.qosTier;
        // Each long time is folded to an int by XOR-ing its high and low 32 bits, so 4294967297
        // (high 1, low 1) folds to 0, the same as 0. The first fold is XOR-ed with 1000003, and
        // each later value is added by multiplying by 1000003 and XOR-ing in its hash, with null
        // values giving 0; overflow wraps silently.
        return ((((((((((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003) ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ hashCode3) * 1000003) ^ hashCode4) * 1000003) ^ (tier != null ? tier.hashCode() : 0);
    }

    public final String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }

    /**
     * Holds one mutable field per value, using boxed Long for the times so an unset time can stay
     * null; no build method is declared here.
     */
    public static final class Builder extends BaseLogRequest.Builder {
        public ClientDescriptorImpl clientInfo;
        public ArrayList logEvents;
        public Integer logSource;
        public String logSourceName;
        public Long requestTimeMs;
        public Long requestUptimeMs;
        public QualityTier qosTier;
    }
}
