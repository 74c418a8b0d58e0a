// Stand-in for the Agora RTC SDK (io.agora.rtc2): an engine without media that joins channels of the stand-in service (RtcChannels), calls back its event handler and keeps the mute, speaker and camera settings it is given.
package io.agora.rtc2;

import android.os.SystemClock;

import io.agora.rtc2.video.VideoCanvas;

import java.util.List;

public final class RtcEngine {
    /** What joinChannel gives while the engine is already in a channel. */
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    private static RtcEngine engine;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private long joinedAt;
    private final RtcChannels.Member member = new RtcChannels.Member() {
        @Override
        public void onUserJoined(int other) {
            handler.onUserJoined(other, elapsed());
        }

        @Override
        public void onUserOffline(int other, int reason) {
            handler.onUserOffline(other, reason);
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** One engine a process: a second create gives the first until destroy. */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        if (engine == null) {
            engine = new RtcEngine(config.mEventHandler);
        }
        return engine;
    }

    /** Leaves the channel, if any, and drops the engine. */
    public static synchronized void destroy() {
        if (engine != null) {
            engine.leaveChannel();
            engine = null;
        }
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    private int elapsed() {
        return (int) (SystemClock.elapsedRealtime() - joinedAt);
    }

    /** Joins and reports success, then each user already in the channel as joined. The token is not checked. */
    public synchronized int joinChannel(String token, String channelName, int uid, ChannelMediaOptions options) {
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        this.uid = uid;
        joinedAt = SystemClock.elapsedRealtime();
        List<Integer> present = RtcChannels.join(channelName, uid, member);
        handler.onJoinChannelSuccess(channelName, uid, elapsed());
        for (int other : present) {
            handler.onUserJoined(other, elapsed());
        }
        return 0;
    }

    /** The others in the channel see this user go offline with USER_OFFLINE_QUIT. */
    public synchronized int leaveChannel() {
        if (channel != null) {
            RtcChannels.leave(channel, uid, Constants.USER_OFFLINE_QUIT);
            channel = null;
        }
        return 0;
    }

    // There is no audio or video here: the media calls below only keep what the app asked for, as
    // the engine would apply it to its tracks, audio route and camera.
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphone;
    private boolean frontCamera = true;

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public int enableVideo() {
        return 0;
    }

    public int disableVideo() {
        return 0;
    }

    public int enableAudio() {
        return 0;
    }

    public int enableLocalVideo(boolean enabled) {
        return 0;
    }

    public int enableLocalAudio(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public int setDefaultAudioRoutetoSpeakerphone(boolean defaultToSpeaker) {
        speakerphone = defaultToSpeaker;
        return 0;
    }

    public int switchCamera() {
        frontCamera = !frontCamera;
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }
}
