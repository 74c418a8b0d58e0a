/*
 * Mutable holder of six nullable Long timestamps, any of which may be left unset.
 */
package unnamed;

public final class TimingFields {
    public Long deleteTime;
    public Long endTime;
    public Long receivedTime;
    public Long sentTime;
    public Long startTime;
    public Long updateTime;
}
