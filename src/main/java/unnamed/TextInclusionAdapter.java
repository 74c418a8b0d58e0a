/*
 * Adapts a Function2 to the platform Layout.TextInclusionStrategy: isSegmentInside passes the
 * stored function and both rectangles to AndroidLayoutApi34.a and returns its answer.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

public final class TextInclusionAdapter
implements Layout.TextInclusionStrategy {
    public final Function2 delegate;

    public TextInclusionAdapter(Function2 function2) {
        this.delegate = function2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return AndroidLayoutApi34.a(this.delegate, rectF, rectF2);
    }
}
