/*
 * Provides a single shared instance of this `bD` implementation. Its static initializer sets a
 * `c30` to 1 and passes it with `u30.class` through `ej.l` and `dn.l`, which yields a second
 * `c30`. That one is set to 2 and passed through `ej.l` to `gi.r`.
 */
package unnamed;

import java.io.IOException;

public final class SerializerConfig implements bD {
    public static final SerializerConfig INSTANCE;

    static {
        SerializerConfig serializerConfig = new SerializerConfig();
        INSTANCE = serializerConfig;
        c30 firstTag = new c30();
        firstTag.a = 1;
        c30 secondTag = dn.l(ej.l(u30.class, firstTag.a()));
        secondTag.a = 2;
        gi.r(ej.l(u30.class, secondTag.a()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        Ch0 message = (Ch0) value;
        // Encoding is not supported here; always throws
        throw null;
    }
}
