/*
 * Provides one shared Encoder for UserData values. Its static block builds field-tag descriptors
 * for tags 1 and 2, getting the tag-2 builder from the built tag-1 descriptor through
 * nextFieldTagBuilder. The tag-2 descriptor is then passed to DescriptorSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class UserEncoder implements Encoder {
    public static final UserEncoder INSTANCE = new UserEncoder();

    static {
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 1;
        FieldTagBuilder builder2 = DescriptorHelper.nextFieldTagBuilder(DescriptorHelper.withFieldTag(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        DescriptorSink.accept(DescriptorHelper.withFieldTag(FieldTag.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        UserData user = (UserData) value;
        throw null;
    }
}
