/*
 * Holds one shared instance of each interpolator curve for reuse across animations, plus lerp,
 * which forwards to ComposerUtils.mapRange.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class AnimationInterpolators {
    public static final LinearInterpolator linear = new LinearInterpolator();
    public static final EmphasizedInterpolator emphasized = new EmphasizedInterpolator();
    public static final StandardInterpolator standard = new StandardInterpolator();
    public static final AccelerateCurveInterpolator accelerate = new AccelerateCurveInterpolator();
    public static final DecelerateInterpolator decelerate = new DecelerateInterpolator();

    public static float lerp(float f, float f2, float f3) {
        // The arguments reach mapRange reordered as (f2, f, f3, f), so f is passed twice.
        return ComposerUtils.mapRange(f2, f, f3, f);
    }
}
