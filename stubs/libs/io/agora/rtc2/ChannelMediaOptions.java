// Stand-in for the Agora RTC SDK (io.agora.rtc2): how a join publishes and subscribes; the stand-in has no media to apply it to.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public int channelProfile;
    public int clientRoleType;
    public boolean publishMicrophoneTrack;
    public boolean publishCameraTrack;
    public boolean autoSubscribeAudio;
    public boolean autoSubscribeVideo;
    public boolean enableAudioRecordingOrPlayout;
}
