/*
 * Static helpers over translation, content and media APIs. They cast an object to
 * ViewTranslationCallback and set extras on content info. They also set language region and sample
 * MIME type on track change events, a text value on translation requests, and dropped frames on
 * playback metrics.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.translation.TranslationRequestValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;

public final class TranslationHelper {

    public static ViewTranslationCallback asViewTranslationCallback(Object obj) {
        // Throws ClassCastException if the object is not a ViewTranslationCallback.
        return (ViewTranslationCallback) obj;
    }

    public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void applyLanguageRegion(TrackChangeEvent.Builder builder, String lang) {
        builder.setLanguageRegion(lang);
    }

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mime) {
        builder.setSampleMimeType(mime);
    }

    public static void applyTextValue(ViewTranslationRequest.Builder builder, TranslationRequestValue value) {
        // Stores the value under the "android:text" key, the same key
        // MetricsFactory2.getTranslationValue reads from responses.
        builder.setValue("android:text", value);
    }

    public static void applyVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }
}
