/*
 * Captures the values of one zoom request. On failure it logs a warning that names the requested
 * level and sets the owner's flag a to false.
 */
package unnamed;

import android.util.Log;

public final class ZoomCallbackHandler {
    public final ju0 camera;
    public final float minZoom;
    public final ny0 zoomState;
    public final float zoomLevel;
    public final ry0 this$0;

    public ZoomCallbackHandler(ry0 this$0, ju0 camera, float minZoom, ny0 zoomState, float zoomLevel) {
        this.this$0 = this$0;
        this.camera = camera;
        this.minZoom = minZoom;
        this.zoomState = zoomState;
        this.zoomLevel = zoomLevel;
    }

    public final void onZoomError(Throwable error) {
        Am logger = ry0.r;
        String message = "Unable to set zoom to " + this.zoomLevel;
        // Level 5 is Log.WARN, so the message is written only when warnings are loggable for
        // logger.a. The flag is cleared either way.
        if (Log.isLoggable(logger.a, 5)) {
            Log.w("AutoZoom", logger.f(message), error);
        }
        this.this$0.a.set(false);
    }
}
