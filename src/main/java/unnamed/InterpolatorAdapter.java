/*
 * Adapts a TimingCurve to Android's Interpolator by evaluating valueAt at the input fraction and
 * casting the result to float.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorAdapter implements Interpolator {
    public final TimingCurve delegate;

    public InterpolatorAdapter(TimingCurve curve) {
        this.delegate = curve;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return (float) this.delegate.valueAt(f);
    }
}
