/*
 * Provides one shared Encoder for MetricsEventData values. Its static block chains two
 * protobuf-field descriptors, tag 1 and then tag 2. The built tag-1 descriptor is passed to
 * nextProtoFieldBuilder to get the builder for tag 2, and the tag-2 result goes to
 * DescriptorSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class MetricsEncoder implements Encoder {
    public static final MetricsEncoder INSTANCE = new MetricsEncoder();

    static {
        ProtoFieldBuilder builder1 = new ProtoFieldBuilder();
        builder1.tag = 1;
        ProtoFieldBuilder builder2 = DescriptorBuilders.nextProtoFieldBuilder(DescriptorHelper.withProtoField(ProtoField.class, builder1.build()));
        builder2.tag = 2;
        DescriptorSink.accept(DescriptorHelper.withProtoField(ProtoField.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MetricsEventData event = (MetricsEventData) value;
        throw null;
    }
}
