/*
 * Provides one shared Encoder for ProcessData values. When the class loads, its static block
 * chains seven tag-annotation descriptors with tags 1 through 7. Each finished descriptor goes
 * through withTagAnnotation and then nextTagAnnotationBuilder to produce the builder for the next
 * tag.
 */
package unnamed;

import java.io.IOException;

public final class ProcessEncoder implements Encoder {
    public static final ProcessEncoder INSTANCE = new ProcessEncoder();

    static {
        TagAnnotationBuilder builder1 = new TagAnnotationBuilder();
        builder1.tag = 1;
        // Each step builds the previous builder, wraps the result with withTagAnnotation, and
        // takes the next builder from it, so tags are assigned in ascending order.
        TagAnnotationBuilder builder2 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder1.build()));
        builder2.tag = 2;
        TagAnnotationBuilder builder3 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder2.build()));
        builder3.tag = 3;
        TagAnnotationBuilder builder4 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder3.build()));
        builder4.tag = 4;
        TagAnnotationBuilder builder5 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder4.build()));
        builder5.tag = 5;
        TagAnnotationBuilder builder6 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder5.build()));
        builder6.tag = 6;
        TagAnnotationBuilder builder7 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder6.build()));
        builder7.tag = 7;
        // Tag 7's descriptor closes the chain and is the only object passed to
        // DescriptorSink.accept.
        DescriptorSink.accept(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder7.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ProcessData process = (ProcessData) value;
        throw null;
    }
}
