/*
 * Gives Gson a factory that returns a new, empty LinkedHashMap on each call, so insertion order is
 * kept; one shared instance is exposed.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

public final class LinkedHashMapConstructor implements ObjectConstructor {
    public static final LinkedHashMapConstructor INSTANCE = new LinkedHashMapConstructor();
    @Override
    public final Object construct() {
        return new LinkedHashMap();
    }
}
