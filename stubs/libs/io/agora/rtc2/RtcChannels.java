// Stand-in for the Agora RTC service: the channels of this process and who is in each; members are told when others join or leave.
package io.agora.rtc2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RtcChannels {
    private static final Map<String, Map<Integer, Member>> channels = new HashMap<>();

    private RtcChannels() {
    }

    /** One in a channel: an app's engine, or a peer that a test or the stand-in server plays. */
    public interface Member {
        void onUserJoined(int uid);

        void onUserOffline(int uid, int reason);
    }

    /** Puts uid into the channel and tells those already there; gives their uids in joining order. */
    public static List<Integer> join(String channel, int uid, Member member) {
        Map<Integer, Member> before;
        synchronized (channels) {
            Map<Integer, Member> members = channels.computeIfAbsent(channel, name -> new LinkedHashMap<>());
            before = new LinkedHashMap<>(members);
            members.put(uid, member);
        }
        for (Member other : before.values()) {
            other.onUserJoined(uid);
        }
        return new ArrayList<>(before.keySet());
    }

    /** Takes uid out of the channel and tells those left, with the reason (Constants.USER_OFFLINE_*). */
    public static void leave(String channel, int uid, int reason) {
        List<Member> left;
        synchronized (channels) {
            Map<Integer, Member> members = channels.get(channel);
            if (members == null || members.remove(uid) == null) {
                return;
            }
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            left = new ArrayList<>(members.values());
        }
        for (Member other : left) {
            other.onUserOffline(uid, reason);
        }
    }
}
