/*
 * Encodes Info values through ValueEncoder via one shared INSTANCE. Loading the class builds
 * descriptors numbered 1 and 2, wraps each in a single-entry map keyed by Annotated2.class, and
 * then copies the last map.
 */
package unnamed;

import java.io.IOException;

public final class RecordEncoder implements ValueEncoder {
    public static final RecordEncoder INSTANCE = new RecordEncoder();

    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.number = 1;
        DescriptorBuilder builder2 = UtilityFactory.createBuilder(UtilityFactory.createAdapterMap(Annotated2.class, builder.build()));
        builder2.number = 2;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createAdapterMap(Annotated2.class, builder2.build()));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Info info = (Info) obj;
        throw null;
    }
}
