/*
 * One-argument function that reads the item at the given Number index from the captured list and
 * returns null; an out-of-range index throws from List.get.
 */
package unnamed;

import java.util.List;

public final class ItemLookupFunction extends lambdaBase implements Function1 {
    public final List $items;

    public ItemLookupFunction(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        this.$items.get(index);
        return null;
    }
}
