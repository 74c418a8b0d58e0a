/*
 * Static helpers over platform builders and views. They copy a ContentInfo into a new builder,
 * create a PlaybackMetrics builder and set its playback type, set a track change reason, construct
 * a scroll capture target, and read the text value of a translation response.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class MetricsFactory2 {
    public static ContentInfo.Builder newContentInfoBuilderFrom(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }

    public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void applyPlaybackType(PlaybackMetrics.Builder builder, int playbackType) {
        builder.setPlaybackType(playbackType);
    }

    public static void applyTrackChangeReason(TrackChangeEvent.Builder builder, int reason) {
        builder.setTrackChangeReason(reason);
    }

    public static ScrollCaptureTarget newScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, rect, point, callback);
    }

    public static TranslationResponseValue getTranslationValue(ViewTranslationResponse response) {
        // Reads the value stored under the "android:text" key, the key
        // TranslationHelper.applyTextValue uses when filling requests.
        return response.getValue("android:text");
    }
}
