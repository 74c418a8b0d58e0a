/*
 * Bridges platform drawable animation events to overridable hooks: getPlatformCallback lazily
 * builds one Animatable2.AnimationCallback whose start and end events call back into this object,
 * and subclasses override the empty onAnimationStart and onAnimationEnd.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimationCallbackHost {
    Animatable2.AnimationCallback mPlatformCallback;

    public Animatable2.AnimationCallback getPlatformCallback() {
        // The callback is built on the first call and cached, so every later call returns the same
        // object.
        if (this.mPlatformCallback == null) {
            this.mPlatformCallback = new Animatable2.AnimationCallback(){

                @Override
                public final void onAnimationEnd(Drawable drawable) {
                    AnimationCallbackHost.this.onAnimationEnd(drawable);
                }

                @Override
                public final void onAnimationStart(Drawable drawable) {
                    AnimationCallbackHost.this.onAnimationStart(drawable);
                }
            };
        }
        return this.mPlatformCallback;
    }

    public void onAnimationEnd(Drawable drawable) {
    }

    public void onAnimationStart(Drawable drawable) {
    }
}
