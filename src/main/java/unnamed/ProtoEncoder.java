/*
 * Encoder singleton for ProtoPayload. Its static setup builds a ProtoFieldBuilder with tag 1 and
 * passes it with ProtoMessage.class to ProtoSchemas.createAdapterMap. It then gets a second
 * builder from ProtoSchemas.createBuilder, tags it 2, and sends its map to
 * SwitchAdapter.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class ProtoEncoder
implements Encoder {
    public static final ProtoEncoder instance = new ProtoEncoder();

    static {
        ProtoFieldBuilder protoFieldBuilder;
        ProtoFieldBuilder protoFieldBuilder2 = new ProtoFieldBuilder();
        protoFieldBuilder2.tag = 1;
        protoFieldBuilder = ProtoSchemas.createBuilder(ProtoSchemas.createAdapterMap(ProtoMessage.class, protoFieldBuilder2.build()));
        protoFieldBuilder.tag = 2;
        SwitchAdapter.freezeMap(ProtoSchemas.createAdapterMap(ProtoMessage.class, protoFieldBuilder.build()));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        ProtoPayload payload = (ProtoPayload) object;
        throw null;
    }
}
