/*
 * Singleton bD encoder that prepares tag descriptors 1 through 3 when the class loads. Its encode
 * method expects a KeyDescriptor.
 */
package unnamed;

import java.io.IOException;

public final class KeyEncoder implements bD {
    public static final KeyEncoder INSTANCE = new KeyEncoder();

    // Builds descriptors for tags 1 to 3.
    static {
        Builder builder = new Builder();
        builder.tag = 1;
        // Each builder's tag is assigned before build is called, and the wrapped result feeds
        // OutlineHelpers.nextBuilder for the following tag.
        Builder builder2 = OutlineHelpers.nextBuilder(UtilityFactory.tagDescriptor(Annotated.class, builder.build()));
        builder2.tag = 2;
        Builder builder3 = OutlineHelpers.nextBuilder(UtilityFactory.tagDescriptor(Annotated.class, builder2.build()));
        builder3.tag = 3;
        // SwitchAdapter.finishDescriptor receives only the third, final descriptor.
        SwitchAdapter.finishDescriptor(UtilityFactory.tagDescriptor(Annotated.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        KeyDescriptor keyDescriptor = (KeyDescriptor) value;
        throw null;
    }
}
