/*
 * Encodes Record values through ValueEncoder via one shared INSTANCE. Its static initializer runs
 * four descriptor steps numbered 1 to 4, building a tag at each step and wrapping it in a
 * single-entry map keyed by Annotated.class.
 */
package unnamed;

import java.io.IOException;

public final class ModelEncoder implements ValueEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    static {
        TagDescriptorBuilder builder = new TagDescriptorBuilder();
        builder.number = 1;
        // The builder for tag 2 comes from the map that holds tag 1, and steps 3 and 4 repeat this
        // chain, so each number depends on the step before it.
        TagDescriptorBuilder builder2 = DescriptorUtils.createBuilder(UtilityFactory.createConstructorMap(Annotated.class, builder.build()));
        builder2.number = 2;
        TagDescriptorBuilder builder3 = DescriptorUtils.createBuilder(UtilityFactory.createConstructorMap(Annotated.class, builder2.build()));
        builder3.number = 3;
        TagDescriptorBuilder builder4 = DescriptorUtils.createBuilder(UtilityFactory.createConstructorMap(Annotated.class, builder3.build()));
        builder4.number = 4;
        SwitchAdapter.copyUnmodifiable(UtilityFactory.createConstructorMap(Annotated.class, builder4.build()));
    }

    @Override // unnamed.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        Record record = (Record) obj;
        throw null;
    }
}
