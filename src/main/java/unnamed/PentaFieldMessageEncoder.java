/*
 * Singleton ObjectFieldsEncoder for PentaFieldMessage whose static initializer runs once at class
 * initialization. It chains five ProtoMessageV2 field builders: each build() result goes to
 * SchemaBuilder.buildSchema, and ComposerHelper.nextBuilder turns that map into the builder for
 * the next tag. The last map goes to SchemaMaps.toUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class PentaFieldMessageEncoder implements ObjectFieldsEncoder {

    public static final PentaFieldMessageEncoder INSTANCE = new PentaFieldMessageEncoder();

    // Builds the entries for tags 1 to 5; the resulting map is not kept.
    static {
        ProtoFieldBuilderV2 builder1 = new ProtoFieldBuilderV2();
        builder1.tag = 1;
        // Tag 2's builder exists only after tag 1's schema is built, so these steps depend on
        // their order.
        ProtoFieldBuilderV2 builder2 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder1.build()));
        builder2.tag = 2;
        ProtoFieldBuilderV2 builder3 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder2.build()));
        builder3.tag = 3;
        ProtoFieldBuilderV2 builder4 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder3.build()));
        builder4.tag = 4;
        ProtoFieldBuilderV2 builder5 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder4.build()));
        builder5.tag = 5;
        SchemaMaps.toUnmodifiable(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder5.build()));
    }

    @Override
    public void encode(Object prefix, Object param) throws IOException {
        // Non-null arguments of any other type throw ClassCastException.
        PentaFieldMessage message = (PentaFieldMessage) prefix;
        throw null;
    }
}
