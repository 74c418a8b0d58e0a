/*
 * Singleton bD encoder whose static initializer prepares seven property descriptors, tagged 1
 * through 7, in one chain. Each step sets the current DescriptorBuilder's tag and builds it. The
 * built value is wrapped with Annotated2.class through UtilityFactory.propertyDescriptor, and
 * UtilityFactory.nextDescriptorBuilder then yields the builder for the next tag. The last wrapped
 * descriptor goes to SwitchAdapter.finishDescriptor. The encode method expects a
 * MapEntryDescriptor.
 */
package unnamed;

import java.io.IOException;

public final class MapEncoder implements bD {
    public static final MapEncoder INSTANCE = new MapEncoder();

    // Builds descriptors for tags 1 to 7.
    static {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder();
        descriptorBuilder.tag = 1;
        // Order matters here: a tag must be set on a builder before its build call, because the
        // next builder only exists after this step returns.
        DescriptorBuilder builder = UtilityFactory.nextDescriptorBuilder(UtilityFactory.propertyDescriptor(Annotated2.class, descriptorBuilder.build()));
        builder.tag = 2;
        DescriptorBuilder builder2 = UtilityFactory.nextDescriptorBuilder(UtilityFactory.propertyDescriptor(Annotated2.class, builder.build()));
        builder2.tag = 3;
        DescriptorBuilder builder3 = UtilityFactory.nextDescriptorBuilder(UtilityFactory.propertyDescriptor(Annotated2.class, builder2.build()));
        builder3.tag = 4;
        DescriptorBuilder builder4 = UtilityFactory.nextDescriptorBuilder(UtilityFactory.propertyDescriptor(Annotated2.class, builder3.build()));
        builder4.tag = 5;
        DescriptorBuilder builder5 = UtilityFactory.nextDescriptorBuilder(UtilityFactory.propertyDescriptor(Annotated2.class, builder4.build()));
        builder5.tag = 6;
        DescriptorBuilder builder6 = UtilityFactory.nextDescriptorBuilder(UtilityFactory.propertyDescriptor(Annotated2.class, builder5.build()));
        builder6.tag = 7;
        // The chain ends at tag 7. Adding a tag means inserting another set, build and
        // next-builder step before this call.
        SwitchAdapter.finishDescriptor(UtilityFactory.propertyDescriptor(Annotated2.class, builder6.build()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // Any value that is not a MapEntryDescriptor fails this cast with ClassCastException.
        MapEntryDescriptor mapEntryDescriptor = (MapEntryDescriptor) value;
        throw null;
    }
}
