/*
 * Holds one static HashMap shared process-wide; HashMap does no synchronization of its own.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryCache {
    public static final HashMap cache = new HashMap();
}
