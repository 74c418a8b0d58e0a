/*
 * Measures a corner size as another CornerMeasure's result shifted by a fixed offset, and never
 * returns less than zero. Nested wrappers collapse into one, so equality and hashing see a single
 * base and a summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerMeasure {
    public final CornerMeasure cornerSize;
    public final float offset;

    public OffsetCornerSize(float f, CornerMeasure cornerSize) {
        // Flatten nested offsets into a single wrapper.
        while (cornerSize instanceof OffsetCornerSize) {
            // For new OffsetCornerSize(2, new OffsetCornerSize(3, base)) this yields offset 5
            // around base, so the result equals new OffsetCornerSize(5, base).
            f += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).cornerSize;
        }
        this.cornerSize = cornerSize;
        this.offset = f;
    }

    @Override // unnamed.CornerMeasure
    public final float measure(RectF rectF) {
        // With a base of 4 and an offset of -6 the sum is -2, which is clamped to 0.
        return Math.max(0.0f, this.cornerSize.measure(rectF) + this.offset);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.cornerSize.equals(offsetCornerSize.cornerSize) && this.offset == offsetCornerSize.offset;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.cornerSize, Float.valueOf(this.offset)});
    }
}
