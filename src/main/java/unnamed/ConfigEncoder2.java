/*
 * Encoder singleton for ConfigMessage whose static setup, run once when the class initializes,
 * builds field descriptors tagged 1 to 5. Each round sets the tag, builds the ConfigBuilder,
 * passes the result with SerializableAnnotation.class to ProtoSchemas.registerRealEncoders, and
 * gets the next builder from PlaceholderAppender.createConfigBuilder; the fifth result goes to
 * SwitchAdapter.freezeMap.
 */
package unnamed;

import java.io.IOException;

public final class ConfigEncoder2
implements Encoder {
    public static final ConfigEncoder2 instance = new ConfigEncoder2();

    static {
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.tag = 1;
        configBuilder = PlaceholderAppender.createConfigBuilder(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
        configBuilder.tag = 2;
        configBuilder = PlaceholderAppender.createConfigBuilder(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
        configBuilder.tag = 3;
        configBuilder = PlaceholderAppender.createConfigBuilder(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
        configBuilder.tag = 4;
        configBuilder = PlaceholderAppender.createConfigBuilder(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
        configBuilder.tag = 5;
        SwitchAdapter.freezeMap(ProtoSchemas.registerRealEncoders(SerializableAnnotation.class, configBuilder.build()));
    }

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // Any object that is not a ConfigMessage fails here with ClassCastException.
        ConfigMessage config = (ConfigMessage) object;
        throw null;
    }
}
