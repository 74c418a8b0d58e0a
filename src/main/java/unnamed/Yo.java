/*
 * Zero-argument lambda that picks its action by a, with b as the captured input. Case 0 calls
 * ImageLoader.Builder.c, and 1 calls ImageSources.d on a File. Case 2 reads a value from the
 * navigation object's j holder, and 3 asks SF's delegate or falls back to X8.d. Any other value
 * calls zg.a and returns Unit.
 */
package unnamed;

import coil.ImageLoader;
import coil.decode.ImageSources;

import java.io.File;

public final class Yo implements Function0 {
    public final int a;
    public final Object b;

    public Yo(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return ImageLoader.Builder.c((ImageLoader.Builder) this.b);
            case 1:
                return ImageSources.d((File) this.b);
            case 2:
                iF value = (iF) ((kt) ((androidx.navigation.d) this.b).j).getValue();
                // Returns null when the holder is empty; otherwise returns the value's b as a
                // String.
                if (value != null) {
                    return (String) value.b;
                }
                return null;
            case 3:
                rm delegate = ((SF) this.b).b_3;
                return delegate != null ? delegate.b() : X8.d;
            default:
                zg.a((tY) this.b);
                return Unit.a;
        }
    }
}
