/*
 * Casts any object to SegmentFinder, throwing ClassCastException if it is not one.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderHelper {
    public static SegmentFinder asSegmentFinder(Object obj) {
        return (SegmentFinder) obj;
    }
}
