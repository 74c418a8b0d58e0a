/*
 * Holds two string fields and a byte flag, with one shared default instance built in the static
 * block and passed to Pa0.n along with the class. The r method picks, by a payload code, between
 * that flag, a fresh instance, the default instance, or helper objects built around the default.
 */
package unnamed;

public final class AppMessage extends Pa0 implements fd0 {
    private static final AppMessage DEFAULT_INSTANCE;
    private int bitField;
    private String firstField;
    private byte memoizedInitialized;
    private String secondField;

    static {
        AppMessage instance = new AppMessage();
        DEFAULT_INSTANCE = instance;
        Pa0.n(AppMessage.class, instance);
    }

    public static AppMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object r(int payload, Pa0 view) {
        // The switch is on payload minus one: payload 1 reads the flag, 3 builds an Md0 with three
        // empty strings, 4 a new instance, 5 an R20 and 6 the default, while 2, 7 and any other
        // unlisted value fall to default.
        switch (payload - 1) {
            case 0:
                return this.memoizedInitialized;
            case 2:
                Object[] rawInfo = new Object[]{"", "", ""};
                AppMessage defaultInstance = DEFAULT_INSTANCE;
                return new Md0(defaultInstance, "", rawInfo);
            case 3:
                return new AppMessage();
            case 4:
                return new R20(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // The unlisted path stores 1 when view is non-null and 0 when it is null,
                // replacing the 2 set by the constructor, and returns null.
                this.memoizedInitialized = view == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    public final String getFirstField() {
        return this.firstField;
    }

    public final String getSecondField() {
        return this.secondField;
    }

    public AppMessage() {
        this.memoizedInitialized = (byte) 2;
        String defaultValue = "";
        this.firstField = defaultValue;
        this.secondField = defaultValue;
    }
}
