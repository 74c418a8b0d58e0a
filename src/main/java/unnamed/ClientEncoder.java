/*
 * Provides one shared Encoder for ClientData values. When the class loads, its static block builds
 * a single field-tag descriptor with tag 1 and passes it to DescriptorSink.accept.
 */
package unnamed;

import java.io.IOException;

public final class ClientEncoder implements Encoder {
    public static final ClientEncoder INSTANCE = new ClientEncoder();

    static {
        FieldTagBuilder builder1 = new FieldTagBuilder();
        builder1.tag = 1;
        DescriptorSink.accept(DescriptorHelper.withFieldTag(FieldTag.class, builder1.build()));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ClientData client = (ClientData) value;
        throw null;
    }
}
