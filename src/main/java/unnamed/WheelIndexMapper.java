package unnamed;

// Default index mapper of the text picker: yields no value for any index
public final class WheelIndexMapper extends Os implements wl {
    /**
     * One shared instance, used when the picker's $default bit 1024 is set.
     */
    public static final WheelIndexMapper INSTANCE = new WheelIndexMapper(1);

    public WheelIndexMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        return null;
    }
}
