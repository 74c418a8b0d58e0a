/*
 * Enumerates two states numbered 0 and 1, each returned unchanged by getNumber.
 */
package unnamed;

public enum TranslationState implements Enumerated {
    UNKNOWN(0),
    TRANSLATE(1);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    TranslationState(int i) {
        this.value = i;
    }
}
