package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorUtils {
    // Adds an empty animator as long as the latest end of the given ones, so the set lasts that long.
    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList arrayList) {
        int size = arrayList.size();
        int i = 0;
        long maxEnd = 0L;
        while (i < size) {
            Animator animator = (Animator) arrayList.get(i);
            long startDelay = animator.getStartDelay();
            long duration = animator.getDuration();
            maxEnd = Math.max(maxEnd, startDelay + duration);
            ++i;
        }
        Animator combinedAnimation = ValueAnimator.ofInt(0, 0);
        combinedAnimation.setDuration(maxEnd);
        arrayList.add(0, combinedAnimation);
        animatorSet.playTogether(arrayList);
    }
}
