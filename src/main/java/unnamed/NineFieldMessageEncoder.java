/*
 * Singleton ObjectFieldsEncoder for NineFieldMessage. Its static initializer runs once at class
 * initialization, after INSTANCE is created, and chains nine ProtoMessageV2 field builders. Each
 * builder's build() result goes to SchemaBuilder.buildSchema, and ComposerHelper.nextBuilder turns
 * that map into the builder that receives the next tag.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

public final class NineFieldMessageEncoder implements ObjectFieldsEncoder {

    public static final NineFieldMessageEncoder INSTANCE = new NineFieldMessageEncoder();

    // Builds the entries for tags 1 to 9; the resulting map is not kept.
    static {
        ProtoFieldBuilderV2 builder1 = new ProtoFieldBuilderV2();
        builder1.tag = 1;
        // Each builder comes from the previous step's map, so tag n+1 can only be assigned after
        // tag n has been built.
        ProtoFieldBuilderV2 builder2 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder1.build()));
        builder2.tag = 2;
        ProtoFieldBuilderV2 builder3 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder2.build()));
        builder3.tag = 3;
        ProtoFieldBuilderV2 builder4 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder3.build()));
        builder4.tag = 4;
        ProtoFieldBuilderV2 builder5 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder4.build()));
        builder5.tag = 5;
        ProtoFieldBuilderV2 builder6 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder5.build()));
        builder6.tag = 6;
        ProtoFieldBuilderV2 builder7 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder6.build()));
        builder7.tag = 7;
        ProtoFieldBuilderV2 builder8 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder7.build()));
        builder8.tag = 8;
        ProtoFieldBuilderV2 builder9 = ComposerHelper.nextBuilder(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder8.build()));
        builder9.tag = 9;
        HashMap map = SchemaBuilder.buildSchema(ProtoMessageV2.class, builder9.build());
        // The final map is copied into a new HashMap before being wrapped read-only.
        Collections.unmodifiableMap(new HashMap<>(map));
    }

    @Override
    public void encode(Object prefix, Object bundle)
            throws IOException {
        // Any non-null argument that is not a NineFieldMessage throws ClassCastException.
        NineFieldMessage message = (NineFieldMessage) prefix;
        throw null;
    }
}
