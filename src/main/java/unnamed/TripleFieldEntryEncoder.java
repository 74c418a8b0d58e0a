/*
 * Singleton ObjectFieldsEncoder for TripleFieldEntry. Its static initializer runs once and chains
 * three ProtoMessageV2 field builders: each build() result goes to SchemaBuilder.buildSchema, and
 * ComposerHelper.nextBuilder makes the next tag's builder from that map. The tag 3 map is passed
 * to SchemaMaps.toUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class TripleFieldEntryEncoder implements ObjectFieldsEncoder {

    public static final TripleFieldEntryEncoder INSTANCE = new TripleFieldEntryEncoder();

    // Builds the entries for tags 1 to 3; the resulting map is not kept.
    static {
        ProtoFieldBuilderV2 builder1 = new ProtoFieldBuilderV2();
        builder1.tag = 1;
        ProtoFieldBuilderV2 builder2 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder1.build()));
        builder2.tag = 2;
        ProtoFieldBuilderV2 builder3 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder2.build()));
        builder3.tag = 3;
        SchemaMaps.toUnmodifiable(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder3.build()));
    }

    @Override
    public void encode(Object prefix, Object bundle)
            throws IOException {
        // Non-null arguments of another type throw ClassCastException.
        TripleFieldEntry message = (TripleFieldEntry) prefix;
        throw null;
    }
}
