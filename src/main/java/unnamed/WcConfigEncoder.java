/*
 * Singleton Encoder for WcConfig. Its static block builds descriptors with tags 1 to 3: each built
 * descriptor is wrapped by SchemaBuilder.of with ProtoMessageV2, and ProtoFieldChain.next takes
 * that result to yield the next builder. The last descriptor goes to
 * SwitchAdapter.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class WcConfigEncoder implements Encoder {
    public static final WcConfigEncoder INSTANCE = new WcConfigEncoder();

    static {
        ProtoFieldBuilderV2 protoFieldBuilderV2 = new ProtoFieldBuilderV2();
        protoFieldBuilderV2.tag = 1;
        ProtoFieldBuilderV2 builder2 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, protoFieldBuilderV2.build()));
        builder2.tag = 2;
        ProtoFieldBuilderV2 builder3 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, builder2.build()));
        builder3.tag = 3;
        SwitchAdapter.copyUnmodifiable(SchemaBuilder.of(ProtoMessageV2.class, builder3.build()));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument that is not a WcConfig fails here with ClassCastException.
        WcConfig config = (WcConfig) obj;
        throw null;
    }
}
