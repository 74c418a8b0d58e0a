/*
 * Unrelated static wrappers over platform graphics, audio, text, media format and view calls. Most
 * forward one argument to one setter. The two MediaFormat readers return -1 when the key is
 * absent, and the text-run helper fixes several arguments of getTextRunCursor.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.AudioAttributes;
import android.media.MediaFormat;
import android.text.TextPaint;
import android.view.View;
import android.view.WindowInsets;

public final class RenderNodeHelper {
    public static void applyAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void applyOffsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }

    public static void applyPivotX(RenderNode node, float px) {
        node.setPivotX(px);
    }

    public static void applyRotationZ(RenderNode node, float degrees) {
        node.setRotationZ(degrees);
    }

    public static void applyScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void disableForceDark(View view) {
        // Always passes false, so this helper cannot re-enable force dark.
        view.setForceDarkAllowed(false);
    }

    public static int findTextRunCursor(TextPaint paint, CharSequence text, int contextLen, int cursorOpt) {
        // The context always runs from 0 to contextLen and is treated as left-to-right. The fourth
        // parameter is passed in the offset position, with a fixed 2 as the cursor option.
        return paint.getTextRunCursor(text, 0, contextLen, false, cursorOpt, 2);
    }

    public static int getMaxInputSize(MediaFormat format) {
        // The two-argument getInteger returns the default of -1 when the key is missing instead of
        // throwing.
        return format.getInteger("max-input-size", -1);
    }

    public static int getSampleRate(MediaFormat format) {
        return format.getInteger("sample-rate", -1);
    }

    public static void noOp() {
    }
}
