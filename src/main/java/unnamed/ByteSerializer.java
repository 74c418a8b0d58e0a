/*
 * Serializer for Byte values, tied to an IG descriptor named kotlin.Byte. a(...) narrows any
 * Number to a byte and hands it to the encoder.
 */
package unnamed;

public final class ByteSerializer implements Wr<Byte> {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final IG descriptor;

    static {
        descriptor = new IG("kotlin.Byte", GG.b.a);
    }

    @Override
    public final void a(w encoder, Object value) {
        // A value that is not a Number throws ClassCastException. Wider values keep only their low
        // 8 bits, so 300 becomes 44.
        encoder.b(((Number) value).byteValue());
    }

    @Override
    public final tM getDescriptor() {
        return descriptor;
    }
}
