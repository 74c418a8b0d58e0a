/*
 * Abstract value wrapper whose equality and hash follow getValue(). Two holders, even of different
 * subclasses, are equal when their values are equal. Subclasses may override getValue to change
 * what is compared and hashed.
 */
package unnamed;

import androidx.compose.runtime.Stable;

import java.util.LinkedHashMap;

@Stable
public abstract class ValueHolder2 {
    public final Object value;

    public ValueHolder2(Object obj) {
        this.value = obj;
        new LinkedHashMap();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValueHolder2) || !Intrinsics.b(getValue(), ((ValueHolder2) obj).getValue())) {
            return false;
        }
        return true;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        return getValue().hashCode();
    }
}
