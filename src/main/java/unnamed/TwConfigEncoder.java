/*
 * Singleton Encoder for TwConfig. Its static block builds descriptors with tags 1 to 6: each built
 * descriptor is wrapped by SchemaBuilder.of with ProtoMessageV2, and ProtoFieldChain.next takes
 * that result to yield the next builder. The sixth descriptor goes to
 * SwitchAdapter.copyUnmodifiable, and encode first casts its argument to TwConfig.
 */
package unnamed;

import java.io.IOException;

public final class TwConfigEncoder implements Encoder {
    public static final TwConfigEncoder INSTANCE = new TwConfigEncoder();

    static {
        // Each tag is set on its builder before build is called, so every descriptor carries the
        // tag assigned just above it.
        ProtoFieldBuilderV2 protoFieldBuilderV2 = new ProtoFieldBuilderV2();
        protoFieldBuilderV2.tag = 1;
        ProtoFieldBuilderV2 builder2 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, protoFieldBuilderV2.build()));
        builder2.tag = 2;
        ProtoFieldBuilderV2 builder3 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, builder2.build()));
        builder3.tag = 3;
        ProtoFieldBuilderV2 builder4 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, builder3.build()));
        builder4.tag = 4;
        ProtoFieldBuilderV2 builder5 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, builder4.build()));
        builder5.tag = 5;
        ProtoFieldBuilderV2 builder6 = ProtoFieldChain.next(SchemaBuilder.of(ProtoMessageV2.class, builder5.build()));
        builder6.tag = 6;
        SwitchAdapter.copyUnmodifiable(SchemaBuilder.of(ProtoMessageV2.class, builder6.build()));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        TwConfig config = (TwConfig) obj;
        throw null;
    }
}
