/*
 * Checks an int against a rule picked by mode. Modes 0 and 2 accept 0 through 4, mode 1 accepts
 * values for which jy0.ag returns non-zero, and any other mode, such as 3, accepts 0 through 2.
 * The four constants are shared instances for modes 0 to 3.
 */
package unnamed;

public final class IntValidator implements bb0 {
    public static final IntValidator ALL_LEVELS = new IntValidator(0);
    public static final IntValidator BIT_FLAGS = new IntValidator(1);
    public static final IntValidator STANDARD_LEVELS = new IntValidator(2);
    public static final IntValidator THREE_LEVELS = new IntValidator(3);
    public final int mode;

    public IntValidator(final int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean a(final int n) {
        final int mode = this.mode;
        switch (mode) {
            case 0:
                return n == 0 || n == 1 || n == 2 || n == 3 || n == 4;
            case 1:
                return jy0.ag(n) != 0;
            case 2:
                return n == 0 || n == 1 || n == 2 || n == 3 || n == 4;
            default:
                return n == 0 || n == 1 || n == 2;
        }
    }
}
