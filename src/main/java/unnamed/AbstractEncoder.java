/*
 * Abstract base for vd0 implementations. All six vd0 members it overrides (b, c, clone, g, h and
 * zzc) are declared final, so subclasses inherit them unchanged and cannot override any of them.
 */
package unnamed;

import java.io.IOException;

public abstract class AbstractEncoder implements vd0 {
    @Override // unnamed.vd0
    public final void b(b90 output) throws IOException {
        throw null;
    }

    @Override // unnamed.vd0
    public final Xc0 c() {
        throw null;
    }

    @Override // unnamed.vd0
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override // unnamed.vd0
    public final K80 g() {
        throw null;
    }

    @Override // unnamed.vd0
    public final Xc0 h() {
        throw null;
    }

    @Override // unnamed.vd0
    public final vd0 zzc() {
        throw null;
    }
}
