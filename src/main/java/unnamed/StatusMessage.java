/*
 * Generated message type holding a status code, flags, a config and a list of items. The static
 * initializer creates and registers the single DEFAULT_INSTANCE. dynamicMethod hands that instance
 * back directly, places it in the schema info and gives it to new builders.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessage implements HasConfig {
    private static final StatusMessage DEFAULT_INSTANCE;
    private ConfigType config;
    private int flags;
    /**
     * Starts as the shared ProtoArrayList.EMPTY rather than a fresh list.
     */
    private ListInterface items = ProtoArrayList.EMPTY;
    /**
     * Starts at 2; the default branch of dynamicMethod overwrites it with 1 or 0.
     */
    private byte memoizedIsInitialized = 2;
    private int status;
    static {
        StatusMessage defaultInstance = new StatusMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(StatusMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // Cases are offset by one. Method 1 returns the memoized byte, and methods 3 to 6 return
        // schema info, a new message, a builder and the default instance. Any other method, such
        // as 2, records whether arg is non-null.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", StatusVerifier.INSTANCE, "", ""});
            case 3:
                return new StatusMessage();
            case 4:
                return new StatusMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                byte b = arg == null ? (byte) 0 : (byte) 1;
                this.memoizedIsInitialized = b;
                return null;
        }
    }

    // Maps the stored status (0, 1, 2) to 1, 2, 3; unknown values map to 1.
    public final int getStatusNumber() {
        int iStatus = this.status;
        int result = iStatus != 0 ? iStatus != 1 ? iStatus != 2 ? 0 : 3 : 2 : 1;
        if (result == 0) {
            return 1;
        }
        return result;
    }

    public final ListInterface getItems() {
        // Returns the stored list itself, not a copy.
        return this.items;
    }
}
