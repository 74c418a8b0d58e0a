/*
 * Holds one static GrowableList built with argument 0, the same instance for every reader.
 */
package unnamed;

public final class EmptyPoolHolder {
    public static final GrowableList<Object> emptyPool = new GrowableList<>(0);
}
