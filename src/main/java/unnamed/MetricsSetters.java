/*
 * Static helpers over media-metrics and translation builders: bitrate, a fixed player name,
 * network transfer duration, an inactive track state, and a new view translation request builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class MetricsSetters {
    public static void applyBitrate(TrackChangeEvent.Builder builder, int bitrate) {
        builder.setBitrate(bitrate);
    }

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        // Unlike the other setters here, this returns the builder so calls can be chained.
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static void applyNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long millis) {
        builder.setNetworkTransferDurationMillis(millis);
    }

    public static void applyTrackStateNone(TrackChangeEvent.Builder builder) {
        // Track state 0 here pairs with the state 1 set by MetricsFactory.applyTrackStateActive.
        builder.setTrackState(0);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long requestId) {
        return new ViewTranslationRequest.Builder(id, requestId);
    }
}
