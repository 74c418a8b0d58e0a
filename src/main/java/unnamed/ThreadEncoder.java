/*
 * Provides one shared Encoder for ThreadData values. Its static block chains five tag-annotation
 * descriptors, tags 1 to 5. Each descriptor is built, wrapped with withTagAnnotation and fed to
 * nextTagAnnotationBuilder, which supplies the builder for the next tag.
 */
package unnamed;

import java.io.IOException;

public final class ThreadEncoder implements Encoder {
    public static final ThreadEncoder INSTANCE = new ThreadEncoder();

    static {
        TagAnnotationBuilder builder1 = new TagAnnotationBuilder();
        builder1.tag = 1;
        TagAnnotationBuilder builder2 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder1.build()));
        builder2.tag = 2;
        TagAnnotationBuilder builder3 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder2.build()));
        builder3.tag = 3;
        TagAnnotationBuilder builder4 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder3.build()));
        builder4.tag = 4;
        TagAnnotationBuilder builder5 = DescriptorBuilders.nextTagAnnotationBuilder(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder4.build()));
        builder5.tag = 5;
        // Only the tag-5 descriptor, at the end of the chain, reaches DescriptorSink.accept.
        DescriptorSink.accept(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder5.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ThreadData thread = (ThreadData) value;
        throw null;
    }
}
