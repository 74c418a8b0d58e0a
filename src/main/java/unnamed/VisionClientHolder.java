/*
 * Creates one VisionClient for the given context with options named mlkit:vision, alongside an
 * AtomicLong counter that starts at -1.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

public final class VisionClientHolder {
    public final AtomicLong lastId = new AtomicLong(-1L);
    public final VisionClient visionClient;

    public VisionClientHolder(Context context) {
        VisionOptions option = new VisionOptions("mlkit:vision");
        this.visionClient = new VisionClient(context, option);
    }
}
