/*
 * Singleton Encoder for K50 values. Its static initializer chains three descriptor builders,
 * numbered 1, 2 and 3, each passed through an adapter map keyed by Annotated2.class.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Encoder {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();

    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.number = 1;
        // Each step wraps the built descriptor in an Annotated2 map; createBuilder yields the next
        // builder, whose number is then set.
        DescriptorBuilder builder = UtilityFactory.createBuilder(UtilityFactory.createAdapterMap(Annotated2.class, descriptorBuilder.build()));
        builder.number = 2;
        DescriptorBuilder builder2 = UtilityFactory.createBuilder(UtilityFactory.createAdapterMap(Annotated2.class, builder.build()));
        builder2.number = 3;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createAdapterMap(Annotated2.class, builder2.build()));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        // Any value that is not a K50 fails here with ClassCastException.
        K50 event = (K50) value;
        throw null;
    }
}
