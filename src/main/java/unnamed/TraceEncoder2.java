/*
 * Encoder singleton for TraceMessage whose static setup, run once when the class initializes,
 * builds field descriptors tagged 1 to 4. Each round sets the tag on the current builder, builds
 * it, passes the result with ProtoMessageV2.class to SchemaBuilder.createAdapterMapV2, and takes
 * the next builder from PlaceholderAppender.createBuilderV2; the fourth map goes to
 * SwitchAdapter.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class TraceEncoder2
implements Encoder {
    public static final TraceEncoder2 instance = new TraceEncoder2();

    static {
        ProtoFieldBuilderV2 protoFieldBuilderV2 = new ProtoFieldBuilderV2();
        protoFieldBuilderV2.tag = 1;
        protoFieldBuilderV2 = PlaceholderAppender.createBuilderV2(SchemaBuilder.createAdapterMapV2(ProtoMessageV2.class, protoFieldBuilderV2.build()));
        protoFieldBuilderV2.tag = 2;
        protoFieldBuilderV2 = PlaceholderAppender.createBuilderV2(SchemaBuilder.createAdapterMapV2(ProtoMessageV2.class, protoFieldBuilderV2.build()));
        protoFieldBuilderV2.tag = 3;
        protoFieldBuilderV2 = PlaceholderAppender.createBuilderV2(SchemaBuilder.createAdapterMapV2(ProtoMessageV2.class, protoFieldBuilderV2.build()));
        protoFieldBuilderV2.tag = 4;
        SwitchAdapter.freezeMap(SchemaBuilder.createAdapterMapV2(ProtoMessageV2.class, protoFieldBuilderV2.build()));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Any object that is not a TraceMessage fails here with ClassCastException.
        TraceMessage trace = (TraceMessage) object;
        throw null;
    }
}
