/*
 * Singleton encoder for ObjectContext. Its static initializer chains five field builders tagged 1
 * to 5, and passes the last constructor map to Utils.copyUnmodifiable.
 */
package unnamed;

import java.io.IOException;

public final class ObjectSerializer implements Encoder<ObjectContext> {

    public static final ObjectSerializer INSTANCE = new ObjectSerializer();

    static {
        // field descriptors tagged 1 to 5
        FieldBuilder builder1 = new FieldBuilder();
        builder1.tag = 1;
        // Each builder after the first comes from builderOf over a constructor map of
        // Annotated.class and the previous builder's output. Its tag is set right after, so the
        // tags rise by one along the chain.
        FieldBuilder builder2 = ClipModifierKt.builderOf(
                UtilityFactory.createConstructorMap(Annotated.class, builder1.build()));
        builder2.tag = 2;
        FieldBuilder builder3 = ClipModifierKt.builderOf(
                UtilityFactory.createConstructorMap(Annotated.class, builder2.build()));
        builder3.tag = 3;
        FieldBuilder builder4 = ClipModifierKt.builderOf(
                UtilityFactory.createConstructorMap(Annotated.class, builder3.build()));
        builder4.tag = 4;
        FieldBuilder builder5 = ClipModifierKt.builderOf(
                UtilityFactory.createConstructorMap(Annotated.class, builder4.build()));
        builder5.tag = 5;
        Utils.copyUnmodifiable(UtilityFactory.createConstructorMap(Annotated.class, builder5.build()));
    }

    @Override
    public final void write(ObjectContext value, Object stream) throws IOException {
        throw null;
    }
}
