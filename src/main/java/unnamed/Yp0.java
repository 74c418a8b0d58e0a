/*
 * Shared bD singleton whose static block runs a six-step builder chain and passes the final build
 * to gi.r.
 */
package unnamed;

import java.io.IOException;

public final class Yp0 implements bD {
    public static final Yp0 a = new Yp0();

    static {
        ic0 builder = new ic0();
        builder.a = 1;
        // Each dn.m call returns the builder for the next step, so the a values run 1 through 6 in
        // order.
        ic0 builder2 = dn.m(LZ.b(wc0.class, builder.a()));
        builder2.a = 2;
        ic0 builder3 = dn.m(LZ.b(wc0.class, builder2.a()));
        builder3.a = 3;
        ic0 builder4 = dn.m(LZ.b(wc0.class, builder3.a()));
        builder4.a = 4;
        ic0 builder5 = dn.m(LZ.b(wc0.class, builder4.a()));
        builder5.a = 5;
        ic0 builder6 = dn.m(LZ.b(wc0.class, builder5.a()));
        builder6.a = 6;
        gi.r(LZ.b(wc0.class, builder6.a()));
    }

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        qw0 value = (qw0) obj;
        throw null;
    }
}
