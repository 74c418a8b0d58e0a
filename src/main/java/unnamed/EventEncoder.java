/*
 * Encodes Item values through the ValueEncoder interface via one shared INSTANCE. Loading the
 * class runs a static block that builds descriptors numbered 1 and 2, and wraps each one in a
 * single-entry map keyed by Annotated2.class.
 */
package unnamed;

import java.io.IOException;

public final class EventEncoder implements ValueEncoder {
    public static final EventEncoder INSTANCE = new EventEncoder();

    static {
        DescriptorBuilder builder = new DescriptorBuilder();
        builder.number = 1;
        DescriptorBuilder builder2 = UtilityFactory.createBuilder(UtilityFactory.createAdapterMap(Annotated2.class, builder.build()));
        builder2.number = 2;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createAdapterMap(Annotated2.class, builder2.build()));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // The cast throws ClassCastException when obj is not an Item; obj2 is not read.
        Item item = (Item) obj;
        throw null;
    }
}
