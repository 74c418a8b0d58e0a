/*
 * Provides one shared Encoder for ReportData values. Its static block builds four field-tag
 * descriptors, tags 1 to 4. Each built descriptor is passed to nextFieldTagBuilder to obtain the
 * builder for the next tag, and the tag-4 descriptor is given to DescriptorSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class ReportEncoder implements Encoder {
    public static final ReportEncoder INSTANCE = new ReportEncoder();

    static {
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 1;
        // This chains the same way as the tag-annotation encoders, but goes through
        // DescriptorHelper and FieldTag.
        FieldTagBuilder builder2 = DescriptorHelper.nextFieldTagBuilder(DescriptorHelper.withFieldTag(FieldTag.class, builder1.build()));
        builder2.tag = 2;
        FieldTagBuilder builder3 = DescriptorHelper.nextFieldTagBuilder(DescriptorHelper.withFieldTag(FieldTag.class, builder2.build()));
        builder3.tag = 3;
        FieldTagBuilder builder4 = DescriptorHelper.nextFieldTagBuilder(DescriptorHelper.withFieldTag(FieldTag.class, builder3.build()));
        builder4.tag = 4;
        DescriptorSink.accept(DescriptorHelper.withFieldTag(FieldTag.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ReportData report = (ReportData) value;
        throw null;
    }
}
