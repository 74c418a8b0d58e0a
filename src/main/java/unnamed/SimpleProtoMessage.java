/*
 * Message class with a version field and a text field. dynamicMethod maps an operation number to a
 * result by subtracting 1 and switching, so 4 becomes case 3 and yields a new empty message.
 */
package unnamed;

public final class SimpleProtoMessage extends GeneratedMessage implements HasConfig {
    private static final SimpleProtoMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int version_ = 4369;
    private String text_ = "";

    static {
        SimpleProtoMessage defaultInstance = new SimpleProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(SimpleProtoMessage.class, defaultInstance);
    }

    public SimpleProtoMessage() {
    }

    @Override // unnamed.GeneratedMessage
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage message) {
        // Case 0 reports initialised as byte 1, case 2 gives the message info, case 4 a builder on
        // the default instance and case 5 the default instance itself; case 1 and unknown numbers
        // give null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProviderFilter.LEVEL_4, ""});
            case 3:
                return new SimpleProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
