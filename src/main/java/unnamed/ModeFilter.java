/*
 * IntPredicate whose mode, fixed at construction, decides which small ints pass; four shared
 * instances cover modes 0 to 3.
 */
package unnamed;

public final class ModeFilter
implements IntPredicate {
    public final int mode;
    public static final ModeFilter twoFilter;
    public static final ModeFilter zeroFilter;
    public static final ModeFilter oneFilter;
    public static final ModeFilter threeFilter;

    public ModeFilter(int n) {
        this.mode = n;
    }

    @Override
    public final boolean test(int n) {
        // Modes 1 and 3, and any other value, accept 0 to 3, while mode 2 accepts only 0 to 2.
        // Mode 0 leaves the switch and passes when EnumLookup.lookup returns nonzero. For example,
        // test(3) is true for oneFilter and false for twoFilter.
        switch (this.mode) {
            default: {
                return n == 0 || n == 1 || n == 2 || n == 3;
            }
            case 2: {
                return n == 0 || n == 1 || n == 2;
            }
            case 1: {
                return n == 0 || n == 1 || n == 2 || n == 3;
            }
            case 0: 
        }
        n = EnumLookup.lookup(n);
        return n != 0;
    }

    static {
        zeroFilter = new ModeFilter(0);
        oneFilter = new ModeFilter(1);
        twoFilter = new ModeFilter(2);
        threeFilter = new ModeFilter(3);
    }
}
