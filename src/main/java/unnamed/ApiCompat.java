/*
 * Static one-call wrappers around platform APIs for media formats, window insets, views,
 * RenderNode and a screen-sharing foreground service, each passing its arguments straight through.
 */
package unnamed;

import android.app.Notification;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.View;
import android.view.WindowInsets;

import io.agora.rtc2.extensions.MediaProjectionMgr;

public final class ApiCompat {
    /**
     * Returns 0 when the format has no "encoder-padding" key, through the two-argument getInteger
     * default.
     */
    public static int getEncoderPadding(MediaFormat mediaFormat) {
        return mediaFormat.getInteger("encoder-padding", 0);
    }

    /**
     * Uses the same default of 0 for any missing key str.
     */
    public static int getIntegerOrDefault(MediaFormat mediaFormat, String str) {
        return mediaFormat.getInteger(str, 0);
    }

    public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    public static void setCameraDistance(RenderNode renderNode, float f) {
        renderNode.setCameraDistance(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    /**
     * Always passes true, so this can switch the compositing layer on but never off.
     */
    public static void setCompositingLayer(RenderNode renderNode, Paint paint) {
        renderNode.setUseCompositingLayer(true, paint);
    }

    public static void startScreenShareForeground(MediaProjectionMgr.LocalScreenSharingService localScreenSharingService, Notification notification) {
        // The notification id 12345678 and the type flag 32 are fixed, so every call reuses the
        // same notification slot.
        localScreenSharingService.startForeground(12345678, notification, 32);
    }
}
