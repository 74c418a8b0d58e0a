/*
 * Singleton encoder for CollectionContext. Its static initializer chains three field builders
 * tagged 1, 2 and 3, and passes the last constructor map to Utils.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ConstraintSerializer implements Encoder<CollectionContext> {

    public static final ConstraintSerializer INSTANCE = new ConstraintSerializer();

    static {
        // field descriptors tagged 1 to 3
        FieldBuilder builder1 = new FieldBuilder();
        builder1.tag = 1;
        // Each later builder comes from builderOf applied to a constructor map of Annotated.class
        // and the previous builder's output, so the tags are set in order.
        FieldBuilder builder2 = ClipModifierKt.builderOf(
                UtilityFactory.createConstructorMap(Annotated.class, builder1.build()));
        builder2.tag = 2;
        FieldBuilder builder3 = ClipModifierKt.builderOf(
                UtilityFactory.createConstructorMap(Annotated.class, builder2.build()));
        builder3.tag = 3;
        Utils.copyUnmodifiable(UtilityFactory.createConstructorMap(Annotated.class, builder3.build()));
    }

    @Override
    public final void write(CollectionContext value, Object stream) throws IOException {
        throw null;
    }
}
