package unnamed;

public final class ProtoMessage extends Pa0 implements fd0 {
    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        Pa0.n(ProtoMessage.class, protoMessage);
    }

    // Dispatches the generated-message operation selected by methodToInvoke.
    @Override
    public final Object r(int methodToInvoke, Pa0 message) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new Md0(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new ProtoMessage();
            case 4:
                return new g30(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
