/*
 * One-line static setters over unrelated platform builders: audio underrun count on playback
 * metrics, container MIME type and language on track change events, the expedited flag on a job,
 * and a link URI on content info.
 */
package unnamed;

import android.app.job.JobInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.view.ContentInfo;

public final class JobMetricsHelper {
    public static void applyAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mime) {
        builder.setContainerMimeType(mime);
    }

    public static void applyExpedited(JobInfo.Builder builder) {
        // Always passes true, so this helper cannot clear the flag.
        builder.setExpedited(true);
    }

    public static void applyLanguage(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
