/*
 * Static wrappers over several kinds of platform API. They create content info and network event
 * builders, set a render effect on a render node, and set channel count, media duration, stream
 * source and an active track state on media-metrics builders.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;

public final class MetricsFactory {
    /**
     * The clip and source go straight to the ContentInfo.Builder constructor with no check here.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static NetworkEvent.Builder newNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }

    public static void applyRenderEffect(RenderNode node, RenderEffect effect) {
        node.setRenderEffect(effect);
    }

    public static void applyChannelCount(TrackChangeEvent.Builder builder, int count) {
        builder.setChannelCount(count);
    }

    public static void applyMediaDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }

    public static void applyStreamSource(PlaybackMetrics.Builder builder, int src) {
        builder.setStreamSource(src);
    }

    public static void applyTrackStateActive(TrackChangeEvent.Builder builder) {
        // Passes the fixed state 1, while MetricsSetters.applyTrackStateNone passes 0.
        builder.setTrackState(1);
    }
}
