/*
 * Static helpers for iterables: a size lookup with a fallback, and flattening of nested iterables.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class IterableUtilsKt extends CollectionUtils {
    /**
     * Returns the real size for a Collection and defaultSize otherwise. A 3-element list gives 3;
     * a plain Iterable with default 10 gives 10.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Appends each inner iterable in order, so [[1,2],[3]] gives [1,2,3]; an empty outer iterable
     * gives an empty list.
     */
    public static ArrayList flatten(Iterable iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        ArrayList arrayList = new ArrayList();
        for (Iterable element : (Iterable<Iterable>) iterable) {
            CollectionHelper.addAllTo(element, arrayList);
        }
        return arrayList;
    }
}
