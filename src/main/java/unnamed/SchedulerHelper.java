/*
 * Returns a JobScheduler scoped to one fixed namespace string, and builds a grapheme cluster
 * segment finder over a given text and paint.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;

public final class SchedulerHelper {
    public static JobScheduler forWorkNamespace(JobScheduler scheduler) {
        return scheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence chars, TextPaint paint) {
        return new GraphemeClusterSegmentFinder(chars, paint);
    }
}
