/*
 * Encodes Entry values through ValueEncoder via one shared INSTANCE. Class loading builds three
 * descriptors numbered 1 to 3 and puts each in a single-entry map keyed by Annotated2.class; each
 * map passed to UtilityFactory.createBuilder yields the builder for the next number.
 */
package unnamed;

import java.io.IOException;

public final class ResultEncoder implements ValueEncoder {
    public static final ResultEncoder INSTANCE = new ResultEncoder();

    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.number = 1;
        DescriptorBuilder builder2 = UtilityFactory.createBuilder(UtilityFactory.createAdapterMap(Annotated2.class, builder.build()));
        builder2.number = 2;
        DescriptorBuilder builder3 = UtilityFactory.createBuilder(UtilityFactory.createAdapterMap(Annotated2.class, builder2.build()));
        builder3.number = 3;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createAdapterMap(Annotated2.class, builder3.build()));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Entry entry = (Entry) obj;
        throw null;
    }
}
