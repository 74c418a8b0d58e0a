/*
 * Serializer for Void whose descriptor is the shared NothingDescriptor instance. Its write always
 * throws SerializationException, whose message states that Kotlin's Nothing cannot be serialized.
 */
package unnamed;

public final class NothingSerializer implements KSerializer<Void> {

    public static final NothingSerializer INSTANCE = new NothingSerializer();

    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void write(ValueEncoder encoder, Void value) {
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }
}
