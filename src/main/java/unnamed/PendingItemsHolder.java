/*
 * Owns a mutable list of PendingItem objects, which starts empty for each new holder.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingItemsHolder {
    public final ArrayList<PendingItem> items = new ArrayList<>();
}
