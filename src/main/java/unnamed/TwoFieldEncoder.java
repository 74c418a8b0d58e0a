/*
 * Singleton bD encoder whose static block chains two tag descriptors, 1 and 2, through Builder
 * objects and finishes with the second. Its encode method expects a TwoFieldDescriptor.
 */
package unnamed;

import java.io.IOException;

public final class TwoFieldEncoder implements bD {
    public static final TwoFieldEncoder INSTANCE = new TwoFieldEncoder();

    // Builds descriptors for tags 1 and 2.
    static {
        Builder builder = new Builder();
        builder.tag = 1;
        // The first descriptor is wrapped with Annotated.class, and OutlineHelpers.nextBuilder on
        // that result supplies the builder for tag 2.
        Builder builder2 = OutlineHelpers.nextBuilder(UtilityFactory.tagDescriptor(Annotated.class, builder.build()));
        builder2.tag = 2;
        SwitchAdapter.finishDescriptor(UtilityFactory.tagDescriptor(Annotated.class, builder2.build()));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        // A value of any other class fails this cast with ClassCastException.
        TwoFieldDescriptor twoFieldDescriptor = (TwoFieldDescriptor) value;
        throw null;
    }
}
