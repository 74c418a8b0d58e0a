/*
 * Runnable that, when run, only calls the static Camera2CameraControlImpl.d method.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraResetRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraControlImpl.d();
    }
}
