/*
 * Bridges an RtcEngine, held in the public rtcEngine field, to the main thread. The eventHandler
 * logs each engine callback and posts a runnable carrying this manager and the event's arguments
 * to mainHandler, so follow-up work runs on the main thread. createVideoView builds the view that
 * video is drawn into. It finds the engine's renderer factory by reflection and falls back to a
 * plain SurfaceView. joinChannel only joins when rtcEngine has been set. Otherwise it skips the
 * join and logs a null result.
 */
package com.im.yxt.ui.screen.message.call;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.im.yxt.YYDSApplication;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.lang.reflect.Method;

import unnamed.CallErrorRunnable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JoinChannelSuccessRunnable;
import unnamed.Logger2;
import unnamed.UserJoinedRunnable;
import unnamed.UserOfflineRunnable;

@StabilityInferred(parameters = 0)
public final class AgoraRtcManager {

    public static final int DEFAULT_VALUE;
    public RtcEngine rtcEngine;
    public CallViewModel viewModel;
    /**
     * Bound to the main looper, so every runnable posted by eventHandler runs on the main thread
     * whatever thread the engine uses for its callbacks.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each override does only logging and one post on the callback thread. The elapsed argument is
     * logged nowhere and never passed on.
     */
    public final IRtcEngineEventHandler eventHandler = new IRtcEngineEventHandler() {
        @Override // io.agora.rtc2.IRtcEngineEventHandler
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            Logger2.Companion.setTag("AgoraRtcManager");
            Logger2.Companion.logDebug("onJoinChannelSuccess channel=%s uid=%d", channel, Integer.valueOf(uid));
            AgoraRtcManager.this.mainHandler.post(new JoinChannelSuccessRunnable(AgoraRtcManager.this, channel, uid));
        }

        @Override // io.agora.rtc2.IRtcEngineEventHandler
        public void onUserJoined(int uid, int elapsed) {
            Logger2.Companion.setTag("AgoraRtcManager");
            Logger2.Companion.logDebug("onUserJoined uid=%d", Integer.valueOf(uid));
            AgoraRtcManager.this.mainHandler.post(new UserJoinedRunnable(AgoraRtcManager.this, uid));
        }

        @Override // io.agora.rtc2.IRtcEngineEventHandler
        public void onUserOffline(int uid, int reason) {
            Logger2.Companion.setTag("AgoraRtcManager");
            Logger2.Companion.logDebug("onUserOffline uid=%d reason=%d", Integer.valueOf(uid), Integer.valueOf(reason));
            AgoraRtcManager.this.mainHandler.post(new UserOfflineRunnable(AgoraRtcManager.this, uid, reason));
        }

        @Override // io.agora.rtc2.IRtcEngineEventHandler
        public void onError(int code) {
            Logger2.Companion.setTag("AgoraRtcManager");
            Logger2.Companion.logError("onError code=%d", Integer.valueOf(code));
            AgoraRtcManager.this.mainHandler.post(new CallErrorRunnable(AgoraRtcManager.this, code, 0));
        }
    };

    static {
        DEFAULT_VALUE = 0;
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Mirrors the four engine events handled above, without the engine's elapsed-time argument.
     */
    public interface RtcCallback {
        void onError(int code);

        void onJoinChannelSuccess(String channel, int uid);

        void onUserJoined(int uid);

        void onUserOffline(int uid, int reason);
    }

    /**
     * Looks up the engine's static renderer-view factory by reflection and falls back
     * to a plain SurfaceView when it is missing or fails.
     */
    public static SurfaceView createVideoView(boolean useSurfaceView) {
        SurfaceView surface;
        Method createRendererViewMethod = null;
        try {
            // Scans the public methods for one taking a single Context and returning SurfaceView,
            // named with either capital or lower-case c. The first match wins.
            Method[] methods = RtcEngine.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int i = 0;
            int length = methods.length;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method it = methods[i];
                if (it.getParameterTypes().length == 1 && Intrinsics.areEqual(it.getParameterTypes()[0], Context.class) && Intrinsics.areEqual(it.getReturnType(), SurfaceView.class) && (Intrinsics.areEqual(it.getName(), "CreateRendererView") || Intrinsics.areEqual(it.getName(), "createRendererView"))) {
                    createRendererViewMethod = it;
                    break;
                }
                i++;
            }
            Method method = createRendererViewMethod;
            Object view;
            if (method != null) {
                // Invoked with a null receiver, so only a static factory works. An instance method
                // throws NullPointerException, which the catch below turns into the fallback.
                view = method.invoke(null, YYDSApplication.Companion.getInstance());
            } else {
                view = null;
            }
            // A null or non-SurfaceView result, including no factory being found, falls through to
            // a plain SurfaceView on the application context.
            surface = view instanceof SurfaceView ? (SurfaceView) view : null;
            if (surface == null) {
                Context instance = YYDSApplication.Companion.getInstance();
                surface = new SurfaceView(instance);
            }
        } catch (Throwable t) {
            Logger2.Companion.setTag("AgoraRtcManager");
            Logger2.Companion.logException(t, "Falling back to plain SurfaceView");
            Context instance2 = YYDSApplication.Companion.getInstance();
            surface = new SurfaceView(instance2);
        }
        // The view is never forced above the window. useSurfaceView only decides whether it layers
        // as a media overlay above other SurfaceViews.
        surface.setZOrderOnTop(false);
        surface.setZOrderMediaOverlay(useSurfaceView);
        return surface;
    }

    public final void joinChannel(String token, int uid, String channelName, boolean isVideoCall) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        ChannelMediaOptions mediaOptions = new ChannelMediaOptions();
        // In the Agora SDK, profile 0 is the communication profile and role 1 is broadcaster, so
        // this client publishes as well as receives.
        mediaOptions.channelProfile = 0;
        mediaOptions.clientRoleType = 1;
        mediaOptions.publishMicrophoneTrack = true;
        // The microphone is always published and the camera only for video calls. Remote audio and
        // video are subscribed in both cases.
        mediaOptions.publishCameraTrack = isVideoCall;
        mediaOptions.autoSubscribeAudio = true;
        mediaOptions.autoSubscribeVideo = true;
        mediaOptions.enableAudioRecordingOrPlayout = true;
        RtcEngine engine = this.rtcEngine;
        // The returned code is only logged here. Whether the join succeeded is reported later
        // through onJoinChannelSuccess or onError.
        Integer valueOf = engine != null ? Integer.valueOf(engine.joinChannel(token, channelName, uid, mediaOptions)) : null;
        Logger2.Companion.setTag("AgoraRtcManager");
        Logger2.Companion.logDebug("joinChannel result=%d channel=%s uid=%d isVideoCall=%s", valueOf, channelName, Integer.valueOf(uid), Boolean.valueOf(isVideoCall));
    }
}
