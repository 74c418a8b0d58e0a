/*
 * Gson object constructor, shared through INSTANCE, that yields a fresh empty ConcurrentHashMap on
 * each construct call.
 */
package unnamed;

import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapConstructor implements ObjectConstructor {
    public static final ConcurrentMapConstructor INSTANCE = new ConcurrentMapConstructor();

    @Override
    public final Object construct() {
        return new ConcurrentHashMap();
    }
}
