/*
 * Enumerates four track types with explicit numbers 0 to 3, which getNumber returns unchanged.
 */
package unnamed;

public enum TrackType implements ProtoEnum {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);
    
    public final int value;

    @Override
    public final int getNumber() {
        return this.value;
    }

    TrackType(int i) {
        this.value = i;
    }
}
