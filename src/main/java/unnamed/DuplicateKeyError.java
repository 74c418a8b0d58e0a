/*
 * Records a key and the two values that clashed under it, and builds an IllegalArgumentException
 * describing the clash. The exception is returned rather than thrown, so the caller decides where
 * to throw it.
 */
package unnamed;

public final class DuplicateKeyError {
    public final Object key;
    public final Object firstValue;
    public final Object secondValue;

    public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        // String.valueOf renders a null key or value as "null", so building the message does not
        // fail on null entries.
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(this.firstValue);
        String keyText2 = String.valueOf(key);
        String secondText = String.valueOf(this.secondValue);
        // The message is assembled from the key, the first value, the key again and the second
        // value, in that order, after the fixed prefix.
        String message = OutlineHelpers.appendAndFinish(
                UtilityFactory.startBuilder("Multiple entries with same key: ", keyText, "=", firstText, " and "),
                keyText2, "=", secondText);
        return new IllegalArgumentException(message);
    }
}
