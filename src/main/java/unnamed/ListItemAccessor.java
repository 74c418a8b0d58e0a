/*
 * Wraps a List as a one-argument function that looks up the element at a numeric index and returns
 * null.
 */
package unnamed;

import java.util.List;

public final class ListItemAccessor extends BaseLambda implements UnaryFunction {
    public final List items;

    public ListItemAccessor(List list) {
        super(1);
        this.items = list;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // intValue truncates, so 2.9 reads index 2; a non-Number argument throws
        // ClassCastException.
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
