/*
 * Mutable box for one Animator reference; it stays null until assigned.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorHolder {
    public Animator animator;
}
