/*
 * Encoder singleton for HeaderMessage whose one-time static setup builds ConfigBuilder descriptors
 * tagged 1 to 3. It passes each build with SerializableAnnotation.class to
 * ProtoSchemas.registerRealEncoders, takes the next builder from
 * PlaceholderAppender.createConfigBuilder, and sends the third result to SwitchAdapter.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class HeaderEncoder
implements Encoder {
    public static final HeaderEncoder instance = new HeaderEncoder();

    static {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.tag = 1;
        configBuilder = PlaceholderAppender.createConfigBuilder(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
        configBuilder.tag = 2;
        configBuilder = PlaceholderAppender.createConfigBuilder(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
        configBuilder.tag = 3;
        SwitchAdapter.freezeMap(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Any object that is not a HeaderMessage fails here with ClassCastException.
        HeaderMessage header = (HeaderMessage) object;
        throw null;
    }
}
