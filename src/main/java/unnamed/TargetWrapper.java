/*
 * Adapter that holds one target object and an int type, and implements several callback
 * interfaces. Each callback casts target to the class it expects and hands it to a helper: a
 * colour double function, a player listener event, a completer attachment, an object constructor
 * and an image completion listener. Only attachCompleter reads type. A wrapper built with a target
 * of the wrong class throws ClassCastException from whichever callback is used.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.VideoCapture;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.atomic.AtomicReference;

public final class TargetWrapper implements CompletableFactory.Resolver, ObjectConstructor, DoubleFunction, IterationFinishedListener, ListenerSet.IterationFinishedEvent {
    // Selects which delegate attachCompleter forwards to.
    public final int type;
    public final Object target;

    @Override
    public double invoke(double value) {
        // target must be a wl here, and value is passed through unchanged to Rgb.k.
        return Rgb.k((wl) this.target, value);
    }

    @Override
    public void invoke(Object listener, FlagSet flagSet) {
        // target must be a SimpleBasePlayer, and listener must be a Player.Listener.
        SimpleBasePlayer.bp((SimpleBasePlayer) this.target, (Player.Listener) listener, flagSet);
    }

    public TargetWrapper(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object attachCompleter(CompletableFactory.Completer completer) {
        switch (this.type) {
            case 0:
                // type 0 expects a Camera2CameraControl target. Every other type value treats
                // target as an AtomicReference.
                return Camera2CameraControl.h((Camera2CameraControl) this.target, completer);
            default:
                return VideoCapture.b((AtomicReference) this.target, completer);
        }
    }

    @Override
    public Object construct() {
        // target must be a String, which is handed to ConstructorConstructor.u to produce the new
        // object.
        return ConstructorConstructor.u((String) this.target);
    }

    @Override
    public void onComplete(ImageCompleter imageCompleter) {
        ImageProxy imageProxy = (ImageProxy) this.target;
        Tq.f(imageProxy, "$imageProxy");
        Tq.f(imageCompleter, "it");
        // Any exception from close is caught and dropped, so the completion callback itself never
        // throws from this step.
        try {
            imageProxy.close();
        } catch (Exception ignored) {
        }
    }
}
