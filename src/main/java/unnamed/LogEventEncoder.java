/*
 * Singleton Encoder for m40 values. Its static initializer builds three field descriptors numbered
 * 1, 2 and 3 in sequence, each wrapped in a constructor map keyed by Annotated.class and passed to
 * dn.l to get the next builder.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    static {
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.number = 1;
        // The built field goes into an Annotated map; dn.l returns the builder for the next
        // number.
        FieldBuilder builder = dn.l(UtilityFactory.createConstructorMap(Annotated.class, fieldBuilder.build()));
        builder.number = 2;
        FieldBuilder builder2 = dn.l(UtilityFactory.createConstructorMap(Annotated.class, builder.build()));
        builder2.number = 3;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createConstructorMap(Annotated.class, builder2.build()));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Values that are not m40 fail here with ClassCastException.
        m40 event = (m40) value;
        throw null;
    }
}
