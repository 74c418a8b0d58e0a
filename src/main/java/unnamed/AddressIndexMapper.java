package unnamed;

// Default index mapper of the address picker: yields no value for any index
public final class AddressIndexMapper extends Os implements wl {
    /**
     * One shared instance, used when the picker's $default bit 1024 is set.
     */
    public static final AddressIndexMapper INSTANCE = new AddressIndexMapper(1);

    public AddressIndexMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object index) {
        ((Number) index).intValue();
        return null;
    }
}
