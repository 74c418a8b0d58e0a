/*
 * Defines a generated message type with an int flags field and a repeated config list. A single
 * default instance is created and registered when the class loads, and dispatch answers framework
 * requests chosen by a numeric code.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessage implements HasConfig {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int flags;
    private ProtoList config;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
    }

    @Override
    public final Object dispatch(int i, GeneratedMessage message) {
        // Codes are shifted down by one before matching. Code 1 returns byte 1, 3 returns message
        // info over the default instance, 4 a new empty message, 5 a builder and 6 the default
        // instance. Code 2 and any other code return null.
        int index = i - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            return new ConfigMessage();
        }
        Object[] objects = {"", ""};
        return new MessageInfo(DEFAULT_INSTANCE, "", objects);
    }
}
