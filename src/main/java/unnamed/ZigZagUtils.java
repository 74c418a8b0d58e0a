/*
 * Undoes zigzag encoding, so 3 decodes to -2 and 4 decodes to 2.
 */
package unnamed;

public class ZigZagUtils {

    public static int decodeInt(int i) {
        return (-(i & 1)) ^ (i >>> 1);
    }

    public static long decodeLong(long value) {
        return (-(1 & value)) ^ (value >>> 1);
    }
}
