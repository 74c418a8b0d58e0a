/*
 * Provides one shared Encoder for TraceData values. When the class loads, three tag-annotation
 * descriptors with tags 1 to 3 are chained through nextTagAnnotationBuilder, and the last one is
 * handed to DescriptorSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class TraceEncoder implements Encoder {
    public static final TraceEncoder INSTANCE = new TraceEncoder();

    static {
        TagAnnotationBuilder builder1 = new TagAnnotationBuilder();
        builder1.tag = 1;
        TagAnnotationBuilder builder2 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder1.build()));
        builder2.tag = 2;
        TagAnnotationBuilder builder3 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder2.build()));
        builder3.tag = 3;
        DescriptorSink.accept(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        TraceData trace = (TraceData) value;
        throw null;
    }
}
