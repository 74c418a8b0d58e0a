/*
 * Class initialization builds seven ic0 values with a set to 1 through 7. Each one's a() goes with
 * wc0.class to LZ.b; dn.m turns that result into the next ic0, and the last result goes to gi.r.
 * The method a casts its input to ux0 and then throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

public final class StaticInitHolder implements bD {
    public static final StaticInitHolder INSTANCE = new StaticInitHolder();

    static {
        ic0 tag1 = new ic0();
        tag1.a = 1;
        ic0 tag2 = dn.m(LZ.b(wc0.class, tag1.a()));
        tag2.a = 2;
        ic0 tag3 = dn.m(LZ.b(wc0.class, tag2.a()));
        tag3.a = 3;
        ic0 tag4 = dn.m(LZ.b(wc0.class, tag3.a()));
        tag4.a = 4;
        ic0 tag5 = dn.m(LZ.b(wc0.class, tag4.a()));
        tag5.a = 5;
        ic0 tag6 = dn.m(LZ.b(wc0.class, tag5.a()));
        tag6.a = 6;
        ic0 tag7 = dn.m(LZ.b(wc0.class, tag6.a()));
        tag7.a = 7;
        gi.r(LZ.b(wc0.class, tag7.a()));
    }

    @Override
    public final void a(final Object obj, final Object context) throws IOException {
        ux0 message = (ux0) obj;
        throw null;
    }
}
