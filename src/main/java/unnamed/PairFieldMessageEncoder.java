/*
 * Singleton ObjectFieldsEncoder for PairFieldMessage. Its static initializer builds tag 1, derives
 * the tag 2 builder from that schema via ComposerHelper.nextBuilder, and passes the final schema
 * to SchemaMaps.toUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class PairFieldMessageEncoder implements ObjectFieldsEncoder {

    public static final PairFieldMessageEncoder INSTANCE = new PairFieldMessageEncoder();

    // Builds the entries for tags 1 and 2; the resulting map is not kept.
    static {
        ProtoFieldBuilderV2 builder1 = new ProtoFieldBuilderV2();
        builder1.tag = 1;
        ProtoFieldBuilderV2 builder2 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder1.build()));
        builder2.tag = 2;
        SchemaMaps.toUnmodifiable(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder2.build()));
    }

    @Override
    public void encode(Object prefix, Object param)
            throws IOException {
        // Any non-null argument other than a PairFieldMessage throws ClassCastException.
        PairFieldMessage message = (PairFieldMessage) prefix;
        throw null;
    }
}
