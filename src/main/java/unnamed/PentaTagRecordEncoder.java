/*
 * Singleton ObjectFieldsEncoder for PentaTagRecord whose static initializer runs once at class
 * initialization. It chains five ProtoFieldBuilder steps: each built field goes to
 * ProtoSchemas.createAdapterMap for ProtoFieldTag, and ProtoSchemas.createBuilder turns that map
 * into the builder for the next tag. The map for tag 5 goes to SchemaMaps.toUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class PentaTagRecordEncoder implements ObjectFieldsEncoder {

    public static final PentaTagRecordEncoder INSTANCE = new PentaTagRecordEncoder();

    // Builds the entries for tags 1 to 5; the resulting map is not kept.
    static {
        ProtoFieldBuilder builder1 = new ProtoFieldBuilder();
        builder1.tag = 1;
        ProtoFieldBuilder builder2 = ProtoSchemas.createBuilder(ProtoSchemas.createAdapterMap(ProtoFieldTag.class, builder1.build()));
        builder2.tag = 2;
        ProtoFieldBuilder builder3 = ProtoSchemas.createBuilder(ProtoSchemas.createAdapterMap(ProtoFieldTag.class, builder2.build()));
        builder3.tag = 3;
        ProtoFieldBuilder builder4 = ProtoSchemas.createBuilder(ProtoSchemas.createAdapterMap(ProtoFieldTag.class, builder3.build()));
        builder4.tag = 4;
        ProtoFieldBuilder builder5 = ProtoSchemas.createBuilder(ProtoSchemas.createAdapterMap(ProtoFieldTag.class, builder4.build()));
        builder5.tag = 5;
        SchemaMaps.toUnmodifiable(ProtoSchemas.createAdapterMap(ProtoFieldTag.class, builder5.build()));
    }

    @Override
    public void encode(Object prefix, Object param2) throws IOException {
        // Non-null arguments that are not a PentaTagRecord throw ClassCastException.
        PentaTagRecord message = (PentaTagRecord) prefix;
        throw null;
    }

}
