/*
 * Each get call creates a new transport from the factory with a "json" PayloadEncoding and the
 * shared PlaceholderAppender; the factory must be a TransportCreatorImpl or the cast fails.
 */
package unnamed;

public final class JsonTransportSupplier implements ObjectProvider {
    public final TransportCreator factory;

    public JsonTransportSupplier(TransportCreator factory) {
        this.factory = factory;
    }

    @Override // unnamed.ObjectProvider
    public final Object get() {
        PayloadEncoding encoding = new PayloadEncoding("json");
        PlaceholderAppender placeholderAppender = PlaceholderAppender.INSTANCE;
        return ((TransportCreatorImpl) this.factory).create(encoding, placeholderAppender);
    }
}
