/*
 * Singleton ObjectFieldsEncoder for SingleFieldMessage whose static initializer builds one
 * ProtoMessageV2 field with tag 1 and passes its schema to SchemaMaps.toUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class SingleFieldMessageEncoder implements ObjectFieldsEncoder {

    public static final SingleFieldMessageEncoder INSTANCE = new SingleFieldMessageEncoder();

    // Builds the entry for tag 1; the resulting map is not kept.
    static {
        ProtoFieldBuilderV2 builder1 = new ProtoFieldBuilderV2();
        builder1.tag = 1;
        SchemaMaps.toUnmodifiable(SchemaBuilder.buildSchema(ProtoMessageV2.class, builder1.build()));
    }

    @Override
    public void encode(Object prefix, Object param)
            throws IOException {
        // Non-null arguments of another type throw ClassCastException.
        SingleFieldMessage message = (SingleFieldMessage) prefix;
        throw null;
    }
}
