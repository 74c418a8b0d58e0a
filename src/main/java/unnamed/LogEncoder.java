/*
 * Provides one shared Encoder for LogRequestData values. When the class loads, its static block
 * builds a single tag annotation with tag 1 and hands it to DescriptorSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class LogEncoder implements Encoder {
    public static final LogEncoder INSTANCE = new LogEncoder();

    static {
        TagAnnotationBuilder builder1 = new TagAnnotationBuilder();
        builder1.tag = 1;
        DescriptorSink.accept(TagDescriptors.withTagAnnotation(TagAnnotation.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        LogRequestData request = (LogRequestData) value;
        throw null;
    }
}
