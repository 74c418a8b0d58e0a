/*
 * Converts a number into a two-character hex string through one shared function object.
 */
package com.im.yxt.socket;

import java.util.Arrays;

import unnamed.Os;
import unnamed.wl;

// Formats a byte as two uppercase hex digits
public final class HexFormatter extends Os implements wl {

    public static final HexFormatter INSTANCE = new HexFormatter(1);


    @Override
    public final Object invoke(final Object p0) {
        // byteValue keeps only the low 8 bits, so 255 and -1 both give FF and 10 gives 0A.
        byte b = ((Number) p0).byteValue();
        return String.format("%02X", Arrays.copyOf(new Object[]{b}, 1));
    }

    public HexFormatter(int arity) {
        super(arity);
    }
}
