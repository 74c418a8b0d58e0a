/*
 * Shared bD singleton whose static block chains three builder steps. a is set to 1, 2 and 3 in
 * turn, each result passing through dn.m, and gi.r receives the last build.
 */
package unnamed;

import java.io.IOException;

public final class Yo0 implements bD {
    public static final Yo0 a = new Yo0();

    static {
        ic0 builder = new ic0();
        builder.a = 1;
        ic0 builder2 = dn.m(LZ.b(wc0.class, builder.a()));
        builder2.a = 2;
        ic0 builder3 = dn.m(LZ.b(wc0.class, builder2.a()));
        builder3.a = 3;
        gi.r(LZ.b(wc0.class, builder3.a()));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        Tv0 value = (Tv0) obj;
        throw null;
    }
}
