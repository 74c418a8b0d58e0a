/*
 * Shared bD singleton. Its static initializer sets a to 1, sends the built value through dn.m,
 * then sets a to 2 on the returned builder before gi.r receives its build.
 */
package unnamed;

import java.io.IOException;

public final class Yn0 implements bD {
    public static final Yn0 a = new Yn0();

    static {
        ic0 builder = new ic0();
        builder.a = 1;
        ic0 nextBuilder = dn.m(LZ.b(wc0.class, builder.a()));
        nextBuilder.a = 2;
        gi.r(LZ.b(wc0.class, nextBuilder.a()));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        pv0 value = (pv0) obj;
        throw null;
    }
}
